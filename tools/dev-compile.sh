#!/usr/bin/env bash
# A developer's compile outside Maven, into a folder of one's own, so that several people can
# compile at once: gathers the sources, links R with aapt, runs kotlinc then javac, and prints
# the errors. Needs one Maven build first (android-libs unpacked, app/target/compile-classpath.txt).
# usage: tools/dev-compile.sh <output dir> [--java-only]
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?output dir}; mode=${2:-}
m2=${M2_REPO:-$HOME/.m2/repository}
k=1.7.21
cp=$(cat "$root/app/target/compile-classpath.txt")
kcp="$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$k/kotlin-compiler-embeddable-$k.jar:$m2/org/jetbrains/kotlin/kotlin-stdlib/$k/kotlin-stdlib-$k.jar:$m2/org/jetbrains/kotlin/kotlin-script-runtime/$k/kotlin-script-runtime-$k.jar:$m2/org/jetbrains/kotlin/kotlin-reflect/$k/kotlin-reflect-$k.jar:$m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$k/kotlin-daemon-embeddable-$k.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/net/java/dev/jna/jna/5.6.0/jna-5.6.0.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
plugin=$(ls "$root"/app/target/kotlin-plugins/kotlin-android-extensions-*.jar | head -1)
mkdir -p "$out"
exec 9>"/tmp/dev-compile.lock.$(( $(date +%s%N) % 3 ))"
flock 9
bash "$root/tools/sources.sh" "$root" "$out/src" || exit 1
echo "== aapt"
bash "$root/tools/aapt.sh" "$root" "$root/android-libs/target/aar-x" "$out/r" "$out/resources.ap_" 2>&1 | grep -v '^$' | head -200
rm -rf "$out/classes"; mkdir -p "$out/classes"
if [ "$mode" != --java-only ]; then
  echo "== kotlinc"
  java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
    -module-name app -Xnullability-annotations=@android.annotation:ignore -Xskip-metadata-version-check \
    -Xplugin="$plugin" -P "plugin:org.jetbrains.kotlin.android:package=com.syterio.qile,plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
    -classpath "$cp" -d "$out/classes" "$out/src" "$out/r" 2>&1 | grep -E 'error:|exception|unresolved supertypes' > "$out/kotlin-errors.txt"
  sed "s|$out/src/||" "$out/kotlin-errors.txt" | head -${MAXLINES:-400}
  echo "kotlin errors: $(grep -c 'error:' "$out/kotlin-errors.txt")"
fi
echo "== javac"
find "$out/src" "$out/r" -name '*.java' > "$out/java-files.txt"
javac -J-Xmx3g -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d "$out/classes" \
  -cp "$out/classes:$cp" @"$out/java-files.txt" 2>&1 | grep -E '\.java:[0-9]+: error' > "$out/java-errors.txt"
sed "s|$out/src/||" "$out/java-errors.txt" | head -${MAXLINES:-400}
echo "java errors: $(wc -l < "$out/java-errors.txt")"
