#!/usr/bin/env bash
# Gathers the sources that the build compiles into one folder: the app's src/main/java and the
# library stand-ins of stubs/android/java, less the files named in tools/excluded-sources.txt.
# usage: tools/sources.sh <repo root> <output dir>
set -euo pipefail
root=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
[ -d "$root/stubs/android/java" ] && cp -r "$root/stubs/android/java/." "$out/"
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && rm -f "$out/$line"
done < "$root/tools/excluded-sources.txt"
exit 0
