#!/usr/bin/env bash
# Links the app's res (first, so it wins) with every AAR's res against API 29's framework-res.apk,
# and writes R.java for com.syterio.qile, for com.syterio.model (a second name for the same
# resources) and for each AAR package, plus the resources apk (assets inside) that Robolectric reads.
# usage: tools/aapt.sh <repo root> <unpacked AARs dir> <R output dir> <resources apk>
set -euo pipefail
root=$1 aarx=$2 rout=$3 apk=$4
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S "$root/src/main/res")
pkgs=com.syterio.model
for d in "$aarx"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$rout"; mkdir -p "$rout" "$(dirname "$apk")"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" "${assets[@]}" --extra-packages "$pkgs" \
  -J "$rout" -F "$apk"
