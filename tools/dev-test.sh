#!/usr/bin/env bash
# A developer's test run outside Maven, in a folder of one's own: compiles the given test classes
# (with src/test/java/com/syterio/qile/testing) against the app classes of the last Maven build
# and runs them with JUnit under Robolectric, with the same settings as surefire.
# usage: tools/dev-test.sh <output dir> <test source file>...
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?output dir}; shift
app=$root/app/target
cp="$app/classes:$(cat "$app/test-classpath.txt")"
rm -rf "$out/test-classes"; mkdir -p "$out/test-classes"
cp -r "$app/test-classes/." "$out/test-classes/"
find "$out/test-classes/com/syterio" -name '*.class' -delete 2>/dev/null
javac -nowarn -encoding UTF-8 --release 17 -proc:none -d "$out/test-classes" -cp "$cp" \
  $(find "$root/src/test/java/com/syterio/qile/testing" -name '*.java') "$@" || exit 1
classes=$(for f in "$@"; do sed -n 's/^package \(.*\);/\1/p' "$f" | head -1 | tr -d '\r' | sed "s|\$|.$(basename "$f" .java)|"; done)
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file="$root/src/test/resources/hosts" \
  -Djavax.net.ssl.trustStore="$app/server-data/truststore.p12" -Djavax.net.ssl.trustStorePassword=changeit \
  -Dqile.server.data="$app/server-data" -Dqile.server.jar="$root/stubs/server/target/qile-server-1.0.jar" \
  -cp "$out/test-classes:$cp" org.junit.runner.JUnitCore $classes
