# Stand-in for the homework answer server: POST /answer takes an ImageScanRequest and returns an ImageScanResponse.
import base64
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


def answer(request):
    payload = request.get("payload") or {}
    lines = [
        "## Answer",
        "**Question:** " + (payload.get("question") or "(none)"),
        "**Subject:** " + (payload.get("subject") or "any"),
        "**Language:** " + (payload.get("language") or "en"),
    ]
    if payload.get("image"):
        data = base64.b64decode("".join(payload["image"].split(",")[-1].split()), validate=True)
        lines.append("Image received: %d bytes." % len(data))
    return "\n".join(lines)


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body=None):
        self.send_response(code)
        self.send_header("Access-Control-Allow-Origin", "*")
        self.send_header("Access-Control-Allow-Methods", "POST, OPTIONS")
        self.send_header("Access-Control-Allow-Headers", "Content-Type")
        data = b"" if body is None else json.dumps(body).encode()
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_OPTIONS(self):
        self.send(204)

    def do_POST(self):
        if self.path != "/answer":
            return self.send(404, {"markdown": None, "status": "not found"})
        try:
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            self.send(200, {"markdown": answer(request), "status": "success"})
        except (ValueError, TypeError, AttributeError) as e:
            self.send(400, {"markdown": None, "status": "error: %s" % e})


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("ANSWER_SERVER_PORT", 8765))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on 127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()
