#!/usr/bin/env bash
# Starts the app as a person would use it here: the stand-in server (unless one already answers on
# 127.0.0.1:443), then one phone (stubs/phone: the app in Robolectric, driven by lines on standard
# input). Builds first when the build is missing. More phones: stubs/phone/run.sh stubs/hosts <truststore>.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f app/target/test-classpath.txt ] || [ ! -f stubs/server/target/qile-server-1.0.jar ]; then
  mvn -q -B install -DskipTests >&2
fi
data=stubs/server/target/data
mkdir -p "$data"
if ! (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; then
  java -jar stubs/server/target/qile-server-1.0.jar --bind 127.0.0.1 --data "$data" > stubs/server/target/server.log 2>&1 &
  for _ in $(seq 1 150); do grep -q '^READY' stubs/server/target/server.log 2>/dev/null && break; sleep 0.2; done
  grep -q '^READY' stubs/server/target/server.log || { cat stubs/server/target/server.log >&2; exit 1; }
  echo "server: started (log stubs/server/target/server.log; SMS codes in $data/sms.log)" >&2
fi
exec stubs/phone/run.sh stubs/hosts "$data/truststore.p12"
