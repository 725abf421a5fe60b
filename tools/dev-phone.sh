#!/usr/bin/env bash
# A developer's phone outside Maven, in a folder of one's own: the start command's phone (stubs/phone),
# run against the app classes of the last Maven build or of a tools/dev-compile.sh folder (DEVC=<dir>),
# with its own stand-in server on BIND (default 127.0.0.3; SERVER_JAR as in dev-test.sh), which it starts
# unless one answers there, its data in SERVER_DATA (default <output dir>/server-data; a second phone on the
# same server names the first one's, for its truststore). Reads the phone's commands on standard input.
# usage: [DEVC=<dir>] [BIND=127.0.0.n] tools/dev-phone.sh <output dir>
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?output dir}
out=$(mkdir -p "$out" && cd "$out" && pwd)
app=$root/app/target
classes=${DEVC:+$DEVC/classes}; classes=${classes:-$app/classes}
apk=${DEVC:+$DEVC/resources.ap_}; apk=${apk:-$app/resources.ap_}
bind=${BIND:-127.0.0.3}
jar=${SERVER_JAR:-$root/stubs/server/target/qile-server-1.0.jar}
data=${SERVER_DATA:-$out/server-data}
cp="$classes:$(cat "$app/test-classpath.txt")"
mkdir -p "$out/phone-classes/com/android/tools" "$data"
cp "$app/test-classes/robolectric.properties" "$out/phone-classes/" 2>/dev/null
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syterio.qile\n' \
  "$root/src/main/AndroidManifest.xml" "$apk" > "$out/phone-classes/com/android/tools/test_config.properties"
printf '127.0.0.1 localhost\n%s api.example\n' "$bind" > "$out/hosts"
javac -nowarn -encoding UTF-8 --release 17 -proc:none -d "$out/phone-classes" -cp "$cp" \
  $(find "$root/stubs/phone/java" -name '*.java') || exit 1
if ! (exec 3<>"/dev/tcp/$bind/443") 2>/dev/null; then
  java -jar "$jar" --bind "$bind" --data "$data" > "$out/server.log" 2>&1 &
  for _ in $(seq 1 150); do grep -q '^READY' "$out/server.log" 2>/dev/null && break; sleep 0.2; done
  echo "server: $bind (log $out/server.log; SMS codes in $data/sms.log)" >&2
fi
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Dstdout.encoding=UTF-8 \
  -Djdk.net.hosts.file="$out/hosts" -Djavax.net.ssl.trustStore="$data/truststore.p12" \
  -Djavax.net.ssl.trustStorePassword=changeit ${PHONE_JAVA_OPTS:-} -cp "$out/phone-classes:$app/test-classes:$cp" com.syterio.stubs.phone.Phone
