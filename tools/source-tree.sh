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
    mkdir -p "$out/$(dirname "$f")"
    ln -s "$top/$f" "$out/$f"
  done
echo "source-tree: $(find "$out" -type l | wc -l) sources linked into $out"
