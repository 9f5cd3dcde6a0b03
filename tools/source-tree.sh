#!/usr/bin/env bash
# Lays out the sources to compile as links in OUT_DIR: src/main/java less the files that
# not-yet-built.txt names (and less the first commit's R files, which are the record of the
# resource ids and are generated anew by aapt2), plus every source under stubs/.
# Usage: source-tree.sh TOP_DIR OUT_DIR
set -euo pipefail
top=$1 out=$2
rm -rf "$out"
mkdir -p "$out"
cd "$top"
{ find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) ! -name R.java
  [ -d stubs ] && find stubs -type f \( -name '*.kt' -o -name '*.java' \); } | sort |
  grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' not-yet-built.txt) |
  while read -r f; do
    # by package path (src/main/java/a/B.kt -> a/B.kt, stubs/lib/a/B.java -> a/B.java): Kotlin
    # finds the Java sources it reads by their folders
    p=${f#src/main/java/}; [ "$p" = "$f" ] && p=${f#stubs/*/}
    mkdir -p "$out/$(dirname "$p")"
    ln -s "$top/$f" "$out/$p"
  done
# The checked-in route table names screens of every part: until a screen is built (or while its
# class is missing), its route and the import of its class are left out of the compiled copy.
table=com/alibaba/android/arouter/routes/ARouter\$\$Group\$\$activity.java
if [ -L "$out/$table" ]; then
  rm "$out/$table"
  python3 - "$top/src/main/java/$table" "$out/$table" "$top/not-yet-built.txt" <<'PY'
import os, re, sys
src, dst, lst = sys.argv[1:4]
missing = {re.sub(r'^src/main/java/|\.(kt|java)$', '', l.strip()).replace('/', '.')
           for l in open(lst) if l.strip() and not l.startswith('#')}
def declared(name):
    f = 'src/main/java/' + name.replace('.', '/')
    f = f + '.kt' if os.path.exists(f + '.kt') else f + '.java'
    return os.path.exists(f) and re.search(r'\bclass ' + name.split('.')[-1] + r'\b', open(f).read())
lines, gone = open(src, encoding='utf-8').read().split('\n'), set()
for l in lines:
    m = re.match(r'import ([\w.]+);', l)
    if m and (m.group(1) in missing or m.group(1).startswith('com.callevan.') and not declared(m.group(1))):
        gone.add(m.group(1).split('.')[-1])
out = [l for l in lines
       if not (re.match(r'import ([\w.]+);', l) and re.match(r'import ([\w.]+);', l).group(1).split('.')[-1] in gone)
       and not any(re.search(r'\b' + g + r'\.class\b', l) for g in gone)]
open(dst, 'w', encoding='utf-8').write('\n'.join(out))
print('source-tree: route table without the routes of %d screens not built yet' % len(gone))
PY
fi
echo "source-tree: $(find "$out" -type l | wc -l) sources linked into $out"
