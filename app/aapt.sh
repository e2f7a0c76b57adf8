#!/usr/bin/env bash
# Makes R (projekt.launcher and each AAR's package) and the binary resources that Robolectric loads,
# with Debian's aapt: src/main/res first, then the AARs' res/ as fixres.py leaves them.
# Usage: aapt.sh TOP TARGET
set -euo pipefail
top=$1; t=$2; here=$(cd "$(dirname "$0")" && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
libres=$top/aars/target/libres
if [ ! -f "$t/libres.stamp" ] || [ "$libres" -nt "$t/libres.stamp" ]; then
  aapt dump resources "$fw" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | awk '{print $4}' | sort -u > "$t/framework-res.txt"
  rm -rf "$t/libres"
  python3 "$here/fixres.py" "$t/framework-res.txt" "$t/libres" "$libres"/*
  touch "$t/libres.stamp"
fi
args=(); packages=()
for d in "$t"/libres/*; do
  args+=(-S "$d")
  packages+=("$(grep -oE 'package="[^"]+"' "$libres/$(basename "$d")/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p "$t/src" "$top/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A "$top/src/main/assets" -I "$fw" -J "$t/src" -F "$t/resources.ap_"
python3 "$here/fixr.py" "$t/src" "$libres"/*/R.txt
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=projekt.launcher
PROPS
