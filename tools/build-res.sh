#!/usr/bin/env bash
# Links src/main/res + every AAR's res/ + AndroidManifest.xml into a resource APK with Debian's
# aapt2 (package aapt), giving every resource the id that the first commit's R.java files record,
# and writes the R classes: com.callevan.magicstature.R with every resource, and for the other
# packages of the app and of the AARs a small R whose nested classes extend it.
#
# Usage: build-res.sh AARS_DIR FRAMEWORK_DIR MANIFEST RES_DIR R_SRC_DIR OUT_DIR GEN_DIR
#   AARS_DIR       unpacked AARs, one folder each (aar-libs/target/aars)
#   FRAMEWORK_DIR  AndroidManifest.xml + resources.arsc of org.robolectric:android-all:14: Debian's
#                  framework-res.apk (API 29) lacks android:attr/lStar and the API 31 colours that
#                  androidx.core and material need, and aapt2 2.19 can't read android-all 15's
#                  resources.arsc (compact entries) nor open its zip64 jar
#   R_SRC_DIR   where the first commit's R.java files are (searched recursively)
#   OUT_DIR     writes resources.ap_ (the resource APK), ids.txt, stable-ids.txt
#   GEN_DIR     writes the R classes
set -euo pipefail
aars=$1 fw=$2 manifest=$3 res=$4 rsrc=$5 out=$6 gen=$7
base_pkg=com.callevan.magicstature
own_pkgs=(com.callevan.skinexamine com.callevan.workai com.callevan.module_base com.kongzue.holderview)
here=$(cd "$(dirname "$0")" && pwd)
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "build-res: aapt2 not found: apt-get install aapt" >&2; exit 1; }

# up to date? (inputs: AARs, framework, manifest, res/, R.java files, these tools)
stamp=$( { find "$aars" "$fw" "$manifest" "$res" "$(dirname "$res")/assets" "$here" -type f -printf '%p %s %T@\n'
           find "$rsrc" -name R.java -printf '%p %s %T@\n'; } | sort | sha1sum)
if [ -f "$out/resources.ap_" ] && [ -d "$gen" ] && [ "$(cat "$out/.stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "build-res: $out/resources.ap_ is up to date"
  exit 0
fi

rm -rf "$out" "$gen"
mkdir -p "$out/flat" "$gen"

# 1. the framework resources to link against, as a small APK aapt2 can open
jar --create --file "$out/framework-res.apk" --no-manifest --no-compress \
  -C "$fw" AndroidManifest.xml -C "$fw" resources.arsc

# 2. compile every AAR's res/ and the app's res/ into flat files
overlays=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$out/flat/$name.zip"
    overlays+=(-R "$out/flat/$name.zip")
  fi
done
"$AAPT2" compile --dir "$res" -o "$out/flat/app.zip"
overlays+=(-R "$out/flat/app.zip")   # last = wins over the libraries

link=("$AAPT2" link -I "$out/framework-res.apk" --manifest "$manifest" --auto-add-overlay "${overlays[@]}")
assets=$(dirname "$res")/assets   # src/main/assets: the fonts the code loads
[ -d "$assets" ] && link+=(-A "$assets")

# 3. pass 1: learn the real names of all resources (R.java mangles '.' in style names to '_')
# aapt2 warns "Unknown chunk type '200'" for android-all 14's resources.arsc: harmless
quiet() { grep -v "Unknown chunk type '200'" >&2 || true; }
"${link[@]}" -o "$out/pass1.apk" --emit-ids "$out/pass1-ids.txt" 2> >(quiet)
java "$here/ResIds.java" stable "$rsrc" "$out/pass1-ids.txt" "$out/stable-ids.txt" --strict

# 4. pass 2: the real link with the ids of the R files; R for base_pkg holds every resource
"${link[@]}" -o "$out/resources.ap_" --stable-ids "$out/stable-ids.txt" \
  --emit-ids "$out/ids.txt" --java "$gen" --custom-package "$base_pkg" 2> >(quiet)
rm -f "$out/pass1.apk"

# 5. every id of the R files must be the one in the APK
java "$here/ResIds.java" check "$rsrc" "$out/ids.txt"

# 6. small R classes for the other packages (androidx.appcompat.R, com.callevan.workai.R, ...)
pkgs=("${own_pkgs[@]}")
for m in "$aars"/*/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mapfile -t pkgs < <(printf '%s\n' "${pkgs[@]}" | sort -u)
java "$here/ResIds.java" stubs "$gen" "$base_pkg" "${pkgs[@]}"
echo "$stamp" > "$out/.stamp"
echo "build-res: $out/resources.ap_ ($(stat -c %s "$out/resources.ap_") bytes)"
