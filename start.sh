#!/usr/bin/env bash
# Starts the news app (or, with the argument "ereader", the e-reader) in its host: see README.
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=StartApp -Dapp="${1:-news}" -Dsurefire.failIfNoSpecifiedTests=false "${@:2}"
