# Stand-in for the premium-ids server (GET /app/grid.php?page=isLang&type=isLang&versionCode=..&account=.. returns the product ids JSON)
# and the splash-offer server (GET /splash.php?...&apppage=.. returns the offer the app shows on start).
# Each answer waits PREMIUM_SERVER_LATENCY seconds (default 0), as across a network.
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

LANGUAGES = ["en", "de", "es", "fr", "it", "nl", "pt", "ro", "ru", "ar", "th", "vi", "id", "ja", "ko"]


def premium_ids(query):
    for key in ("page", "type"):
        if query.get(key, [""])[0] != "isLang":
            raise ValueError(key + " must be isLang")
    int(query.get("versionCode", [""])[0])
    if not query.get("account", [""])[0]:
        raise ValueError("account missing")
    lifetime = "rstream_premium__iap_ios4"
    intro = "6month_premium_yearly_annual_india" if query.get("country", [""])[0].upper() == "IN" else "6month_premium_introductory"
    return {
        "premiumIds": {"lifetime": lifetime, "monthly": "monthly_premium_ios4", "sixMonth": "6month_premium_ios4", "adRemovalSku": lifetime},
        "premiumIdsIntroductory": {"sixMonth": intro},
        "onboarding": "true" if int(query.get("loadcount", ["0"])[0] or 0) > 0 else "false",
        "coursesSupported": LANGUAGES,
    }


def splash_offer(query):
    page = query.get("apppage", ["home"])[0]
    lang = query.get("lang", ["en"])[0]
    first = query.get("pass", [""])[0] == "1"
    return {"message": "%s Ask your first %s question (%s)." % ("Welcome!" if first else "Welcome back!", page, lang),
            "type": "display", "label": "OK"}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        time.sleep(float(os.environ.get("PREMIUM_SERVER_LATENCY", 0)))
        url = urlsplit(self.path)
        if url.path == "/splash.php":
            return self.send(200, splash_offer(parse_qs(url.query)))
        if url.path != "/app/grid.php":
            return self.send(404, {"error": "not found"})
        try:
            self.send(200, premium_ids(parse_qs(url.query, keep_blank_values=True)))
        except ValueError as e:
            self.send(400, {"error": str(e)})


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("PREMIUM_SERVER_PORT", 8766))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on 127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()
