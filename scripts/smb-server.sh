#!/usr/bin/env bash
# Starts Debian's samba (smbd) on 127.0.0.1:445 with the project's own configuration: share
# "belvivex" (folder target/smb/share), user "belvivex" with password "belvivex". The LAN jobs'
# tests connect to it; `scripts/smb-server.sh stop` stops it.
set -euo pipefail
D=$(cd "$(dirname "$0")/.." && pwd)/target/smb
if [ "${1:-}" = stop ]; then
  [ -f "$D/run/smbd.pid" ] && kill "$(cat "$D/run/smbd.pid")" 2>/dev/null || true
  exit 0
fi
mkdir -p "$D/share" "$D/run" "$D/lock" "$D/private" "$D/state" "$D/cache"
chmod 777 "$D/share"
cat > "$D/smb.conf" <<CONF
[global]
  interfaces = 127.0.0.1
  bind interfaces only = yes
  smb ports = 445
  server min protocol = SMB2
  pid directory = $D/run
  lock directory = $D/lock
  state directory = $D/state
  cache directory = $D/cache
  private dir = $D/private
  ncalrpc dir = $D/run/ncalrpc
  passdb backend = tdbsam:$D/private/passdb.tdb
  log file = $D/smbd.log
  disable spoolss = yes
  load printers = no
[belvivex]
  path = $D/share
  read only = no
  force user = root
  valid users = belvivex
CONF
id belvivex >/dev/null 2>&1 || useradd -M -s /usr/sbin/nologin belvivex
printf 'belvivex\nbelvivex\n' | pdbedit -s "$D/smb.conf" -a -u belvivex -t >/dev/null
bash "$0" stop
service smbd stop >/dev/null 2>&1 || true
smbd -D -s "$D/smb.conf"
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/445) 2>/dev/null && exit 0; sleep 0.2; done
echo "smbd did not start: $D/smbd.log" >&2; exit 1
