#!/usr/bin/env bash
# A developer's test run outside Maven, in a folder of one's own: compiles the given test classes
# (with src/test/java/com/syterio/qile/testing) against the app classes of the last Maven build,
# or of a tools/dev-compile.sh folder (DEVC=<dir>), and runs them with JUnit under Robolectric,
# with the settings surefire uses. Its own server: BIND=127.0.0.<n> (default 127.0.0.2) and
# SERVER_JAR=<jar> (default stubs/server/target/qile-server-1.0.jar).
# usage: [DEVC=<dir>] [BIND=127.0.0.n] tools/dev-test.sh <output dir> <test source file>...
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?output dir}; shift
out=$(mkdir -p "$out" && cd "$out" && pwd)
app=$root/app/target
classes=${DEVC:+$DEVC/classes}; classes=${classes:-$app/classes}
apk=${DEVC:+$DEVC/resources.ap_}; apk=${apk:-$app/resources.ap_}
bind=${BIND:-127.0.0.2}
jar=${SERVER_JAR:-$root/stubs/server/target/qile-server-1.0.jar}
cp="$classes:$(cat "$app/test-classpath.txt")"
rm -rf "$out/test-classes"; mkdir -p "$out/test-classes"
cp -r "$app/test-classes/." "$out/test-classes/"
find "$out/test-classes/com/syterio" -name '*.class' -delete 2>/dev/null
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syterio.qile\n' \
  "$root/src/main/AndroidManifest.xml" "$apk" > "$out/test-classes/com/android/tools/test_config.properties"
printf '127.0.0.1 localhost\n%s api.example\n' "$bind" > "$out/hosts"
javac -nowarn -encoding UTF-8 --release 17 -proc:none -d "$out/test-classes" -cp "$cp" \
  $(find "$root/src/test/java/com/syterio/qile/testing" -name '*.java') "$@" || exit 1
classes_to_run=$(for f in "$@"; do sed -n 's/^package \(.*\);/\1/p' "$f" | head -1 | tr -d '\r' | sed "s|\$|.$(basename "$f" .java)|"; done)
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file="$out/hosts" \
  -Djavax.net.ssl.trustStore="$out/server-data/truststore.p12" -Djavax.net.ssl.trustStorePassword=changeit \
  -Dqile.server.bind="$bind" -Dqile.server.data="$out/server-data" -Dqile.server.jar="$jar" \
  -cp "$out/test-classes:$cp" org.junit.runner.JUnitCore $classes_to_run
