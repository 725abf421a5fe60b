#!/bin/sh
# Stand-in for the phone: starts one phone, the app in its Android host (Robolectric), driven by lines on
# standard input (screen, tap, longtap, type, scroll, back, pick, wait, quit). Holds no logic of the app.
#
#   stubs/phone/run.sh [hosts-file [truststore]]
#
# hosts-file maps api.example to 127.0.0.1 (-Djdk.net.hosts.file); truststore is the one the stand-in
# server writes. PHONE_HOSTS and PHONE_TRUSTSTORE give them too. PHONE_ANDROID_ID sets the device's
# Android id (random otherwise), PHONE_JAVA_OPTS adds JVM options. Each phone is its own JVM with its own
# Robolectric data, so two phones can share one server. Needs app/target/test-classpath.txt and the
# compiled classes (the build writes them).
set -e
cd "$(dirname "$0")/../.."
HOSTS=${1:-$PHONE_HOSTS}
TRUSTSTORE=${2:-$PHONE_TRUSTSTORE}
LIST=app/target/test-classpath.txt
if [ ! -f "$LIST" ]; then
    echo "phone: $LIST is missing; build the app first" >&2
    exit 1
fi
CP="app/target/test-classes:app/target/classes:$(cat "$LIST")"
set --
[ -n "$HOSTS" ] && set -- "$@" "-Djdk.net.hosts.file=$HOSTS"
[ -n "$TRUSTSTORE" ] && set -- "$@" "-Djavax.net.ssl.trustStore=$TRUSTSTORE" -Djavax.net.ssl.trustStorePassword=changeit
[ -n "$PHONE_ANDROID_ID" ] && set -- "$@" "-Dphone.androidId=$PHONE_ANDROID_ID"
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Dstdout.encoding=UTF-8 \
    $PHONE_JAVA_OPTS "$@" -cp "$CP" com.syterio.stubs.phone.Phone
