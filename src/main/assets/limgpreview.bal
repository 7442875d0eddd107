# aimgpreview: title bar, the image page WebView with its spinner, and the legacy native comment panels (hidden)
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|50|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|60|0|240|48||Image|1|textColor=#FFFFFFFF;textSize=18
btnback|Button|p1|2|4|56|40|btnback|Back|1|textSize=12
btnreport|Button|p1|240|4|58|40|btnreport|Report|1|textSize=9
btndelimg|Button|p1|300|4|58|40|btndelimg|Delete|1|textSize=9
l1|Panel|p1|0|48|360|2|||1|
l2|Panel|p1|59|0|1|48|||1|
l3|Panel|p1|299|0|1|48|||1|
wb|WebView||0|50|360|590|wb||1|
iv|ImageView||0|50|360|360|||0|
lblstatus|Label||10|415|340|25|||0|textColor=#FF313131
pnlcomments|Panel||0|590|360|50|pnlcomments||0|color=#FFFFFFFF
lblcomments|Label|pnlcomments|10|5|240|40|||1|textColor=#FF313131
btncomments|Button|pnlcomments|260|5|90|40||Comments|1|textSize=12
pnlcmt|Panel||0|50|360|590|pnlcmt||0|color=#FFFFFFFF
btngetcomments|Button|pnlcmt|5|5|100|40|btngetcomments|Refresh|1|textSize=12
lblcount|Label|pnlcmt|110|5|190|40|||1|textColor=#FF313131
btncmtclose|Button|pnlcmt|305|5|50|40|btncmtclose|Close|1|textSize=12
clvcomments|Custom:customlistview|pnlcmt|0|50|360|480|clv||1|
pnlsend|Panel|pnlcmt|0|530|360|60|||1|
spkl|Custom:spinkitwrapper.spinKitWrapper||150|290|60|60|spkl||1|
