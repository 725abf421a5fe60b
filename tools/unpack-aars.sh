#!/usr/bin/env bash
# Unpacks each AAR of $1 into $2/<name>/, puts its classes (classes.jar and libs/*.jar) into $3,
# and rewrites the few res constructs that Debian's aapt 1 rejects (only in the unpacked copies).
set -euo pipefail
aars=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.done"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
  if [ -d "$dir/res" ]; then
    # aapt 1: no format on a framework attr inside a declare-styleable
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g; s/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g' {} +
    # aapt 1: the short form <id name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    # aapt 1: forward references to ids declared later in the same file
    find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
done
rm -rf "$classes/META-INF/"*.SF "$classes/META-INF/"*.RSA "$classes/META-INF/"*.DSA 2>/dev/null || true
