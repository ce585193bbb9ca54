#!/usr/bin/env bash
# Writes $2/values/public.xml from R.java ($1): each name pinned at its id, each drawable a blank placeholder.
set -eu
mkdir -p "$2/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '
    /static final class/ { type = $5 }
    /static final int/ {
      name = $5; id = $7; sub(/;/, "", id)
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id
      if (type == "drawable") printf "  <drawable name=\"%s\">#00000000</drawable>\n", name
    }' "$1"
  echo '</resources>'
} > "$2/values/public.xml"
