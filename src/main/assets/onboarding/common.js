var page = location.pathname.split('/').pop(), leave = /^onboarding/.test(page) || /pageType=onboarding/.test(location.search) ? 'skip' : 'close';
document.body.innerHTML = '<p><a href="/speak/">Ask by voice</a></p><p id="question"></p>' +
  '<p>Lifetime: <span id="lifetime"></span> <a href="/purchase/lifetime">Buy</a></p>' +
  '<p>Monthly: <span id="monthly"></span> per <span id="monthly_period"></span> <a href="/purchase/monthly">Buy</a></p>' +
  '<p>Six months: <span id="6month"></span> per <span id="6month_period"></span>, trial <span id="6month_trial"></span> <a href="/purchase/6month">Buy</a></p>' +
  '<p><a href="/' + leave + '">' + (leave == 'skip' ? 'Skip' : 'Close') + '</a> | <a href="/privacy">Privacy</a> | <a href="/terms">Terms</a></p>';
function setIAPValues(key, price) { var e = document.getElementById(key); if (e) e.textContent = String(price).split('||')[0]; }
function askQuestion(text) { document.getElementById('question').textContent = text; }
function handleSkip() { location.href = '/' + leave; }
