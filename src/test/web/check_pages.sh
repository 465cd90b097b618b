#!/bin/bash
# Loads the homework-helper pages in headless Chromium against the answer-server stand-in and greps what their scripts produce.
set -u
cd "$(dirname "$0")/../../.."
pages=src/main/assets/homework-helper
tmp=$(mktemp -d)
python3 stubs/answer-server/answer_server.py 0 > "$tmp/server.log" 2>&1 &
server=$!
trap 'kill $server; rm -rf "$tmp"' EXIT
for _ in $(seq 50); do grep -q listening "$tmp/server.log" && break; sleep 0.1; done
url="http://$(sed -n 's/^listening on //p' "$tmp/server.log")"
record='go = function (a, d) { document.body.append(" LINK /" + a + "/" + d); };'
# page, query, script run after the page's own (as native would call it), expected texts
check() {
  { cat "$pages/$1"; echo "<script>$3</script>"; } > "$tmp/$1"
  timeout 40 chromium --headless --no-sandbox --disable-gpu --disable-background-networking --disable-component-update \
    --disable-sync --no-first-run --user-data-dir="$(mktemp -d -p "$tmp")" --virtual-time-budget=5000 \
    --dump-dom "file://$tmp/$1?$2&server=$url" 2>/dev/null > "$tmp/dom"
  for want in "${@:4}"; do
    grep -qF "$want" "$tmp/dom" || { echo "FAIL $1: no '$want'"; cat "$tmp/dom"; exit 1; }
    echo "ok $1: $want"
  done
}
request='{"questionType":"capture","payload":{"age":"12","image":"aGVsbG8=","question":"What is 7 times 6?","language":"fr","subject":"Math"}}'
check homework_result.html "isLoggedin=true&lang=fr" "$record window.postMessage('$request', '*');" \
  '<b>Question:</b> What is 7 times 6?' '<b>Subject:</b> Math' 'Image received: 5 bytes.' 'LINK /result-generated/{"type":"capture"}'
check homework_home.html "isLoggedin=true&type&lang=de" "$record insertAge('9'); feedValue('Why is the sky blue?'); navToResultPage();" '<b>Question:</b> Why is the sky blue?'
check homework_ask.html "lang=es&subject=Biology" "$record feedValue('What is a cell?');" '<b>Subject:</b> Biology'
check homework_share.html "" "AndroidBridge = {sharePdf: function (b) { document.body.append(' PDF ' + atob(b)); }};
  setInput('Q1'); renderMarkdown('**A1**'); shareHomework.toDataURL('image/png');" 'PDF %PDF-1.4' '(**A1**)'
