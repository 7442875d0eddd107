# lmyreg: frame with title bar, tabs, the two scroll views (LRegx, LRegS load into their panels) and the bottom bar
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|90|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|30|0|300|48|||1|textColor=#FFFFFFFF;textSize=18
l1x|Panel|p1|0|48|360|2|||1|
pnltabs|Panel|p1|0|50|360|40|||1|color=#FFFFFFFF
ptab1|Panel|pnltabs|0|0|120|40|ptab1||1|
ltab1|Label|ptab1|5|5|110|30|||1|textColor=#FFFFFFFF
ptab2|Panel|pnltabs|120|0|120|40|ptab2||1|color=#FFFFFFFF
ltab2|Label|ptab2|5|5|110|30|||1|textColor=#FF313131
ptab3|Panel|pnltabs|240|0|120|40|ptab3||1|color=#FFFFFFFF
ltab3|Label|ptab3|5|5|110|30|||1|textColor=#FF313131
l2x|Panel|p1|0|88|360|2|||1|
sv|ScrollView||0|90|360|490|||1|
sv2|ScrollView||0|90|360|490|||0|
lv|ListView||0|90|360|490|||0|
customlist|Custom:customlistview||0|90|360|490|clv||0|
ulv|Custom:customlistview||0|90|360|490|ulv||0|
p2|Panel||0|580|360|60|||1|
l3x|Panel|p2|0|0|360|2|||1|
l4x|Panel|p2|179|10|2|40|||1|
l5x|Panel|p2|0|58|360|2|||1|
btncancel|Button|p2|10|8|160|44|btncancel||1|
btnok|Button|p2|190|8|160|44|btnok||1|
