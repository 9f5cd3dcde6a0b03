#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin:copy-dependencies put in AAR_DIR:
#   OUT_DIR/<artifact>-<version>/      the whole AAR (res/, AndroidManifest.xml, R.txt, classes.jar, libs/)
#   CLASSES_DIR/                       the classes of every classes.jar and libs/*.jar, merged
# (dependency:unpack-dependencies can't do this: plexus-archiver has no 'aar' unarchiver.)
# AARs built on the old support libraries (android.support.*) are first rewritten to AndroidX
# by Jetifier (tools/Jetify.java, with the class path JETIFIER_CP).
# Usage: unpack-aars.sh JETIFIER_CP AAR_DIR OUT_DIR CLASSES_DIR
set -euo pipefail
jetifier_cp=$1 aar_dir=$2 out_dir=$3 classes_dir=$4
here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$out_dir"
mkdir -p "$out_dir" "$classes_dir"
n=0
for aar in "$aar_dir"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dest="$out_dir/$name"
  mkdir -p "$dest"
  case "$name" in
    arouter-api-*|ucrop-*|refresh-*)
      java -cp "$jetifier_cp" "$here/Jetify.java" "$aar" "$out_dir/$name.jetified.aar"
      aar="$out_dir/$name.jetified.aar" ;;
  esac
  unzip -q -o "$aar" -d "$dest"
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -e "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes_dir"
  done
  n=$((n + 1))
done
# signatures, manifests and module descriptors of the inner jars don't belong in the merged jar
rm -f "$classes_dir"/META-INF/*.SF "$classes_dir"/META-INF/*.RSA "$classes_dir"/META-INF/*.DSA \
  "$classes_dir"/META-INF/MANIFEST.MF "$classes_dir"/module-info.class
rm -f "$out_dir"/*.jetified.aar
echo "unpack-aars: $n AARs unpacked into $out_dir, classes merged into $classes_dir"
