document.body.innerHTML = '<p id="question"></p>' +
  '<p>Lifetime: <span id="lifetime"></span> <a href="/buy-premium/lifetime">Buy</a></p>' +
  '<p>Monthly: <span id="monthly"></span> per <span id="monthly_period"></span> <a href="/buy-premium/monthly">Buy</a></p>' +
  '<p>Six months: <span id="6month"></span> per <span id="6month_period"></span>, trial <span id="6month_trial"></span> <a href="/buy-premium/6month">Buy</a></p>' +
  '<p><a href="/skip-onboarding">Skip</a></p>';
function setIAPValues(key, price) { var e = document.getElementById(key); if (e) e.textContent = String(price).split('||')[0]; }
function askQuestion(text) { document.getElementById('question').textContent = text; }
function handleSkip() { location.href = '/skip-onboarding'; }
