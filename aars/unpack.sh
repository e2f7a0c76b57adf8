#!/usr/bin/env bash
# Unpacks each AAR in $1/aar: classes.jar (and libs/*.jar) into $1/classes, res/ and the manifest
# into $1/libres/NAME for aapt.
set -euo pipefail
t=$1
mkdir -p "$t/classes" "$t/libres"
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out="$t/libres/$name"
  [ -f "$out/AndroidManifest.xml" ] && [ "$out/AndroidManifest.xml" -nt "$aar" ] && continue
  rm -rf "$out"; mkdir -p "$out"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$out" 2>/dev/null || true
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  rm -rf "$out/classes.jar" "$out/libs"
done
