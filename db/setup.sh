#!/usr/bin/env bash
# Starts a local PostgreSQL if none answers on localhost:5432, (re)creates role and database
# "opec" (password "opec") and loads db/schema.sql.
set -euo pipefail
cd "$(dirname "$0")"
PGBIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1)
PGDATA_DIR=${PGDATA_DIR:-/var/tmp/opec-pgdata}
as_postgres() { if [ "$(id -un)" = postgres ]; then "$@"; else su postgres -s /bin/bash -c "$(printf '%q ' "$@")"; fi; }

if ! "$PGBIN/pg_isready" -q -h localhost -p 5432; then
  if [ ! -s "$PGDATA_DIR/PG_VERSION" ]; then
    mkdir -p "$PGDATA_DIR" && chown postgres "$PGDATA_DIR"
    as_postgres "$PGBIN/initdb" -D "$PGDATA_DIR" -A trust -U postgres >/dev/null
  fi
  mkdir -p /var/run/postgresql && chown postgres /var/run/postgresql
  as_postgres "$PGBIN/pg_ctl" -D "$PGDATA_DIR" -l "$PGDATA_DIR/server.log" -w \
    -o "-p 5432 -c listen_addresses=localhost" start >/dev/null
fi

psql_admin() { as_postgres psql -v ON_ERROR_STOP=1 -q "$@"; }
psql_admin -d postgres -c "drop database if exists opec" \
  -c "do \$\$ begin if not exists (select 1 from pg_roles where rolname = 'opec') then create role opec login password 'opec'; end if; end \$\$" \
  -c "create database opec owner opec"
PGPASSWORD=opec psql -v ON_ERROR_STOP=1 -q -h localhost -U opec -d opec -f "${SCHEMA:-schema.sql}" >/dev/null
echo "database opec ready"
