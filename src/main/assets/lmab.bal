# amyalbum: title bar with tabs, the album grid scroll view (thumbnails are added to its panel in code) and the "no images" panel
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|90|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|60|0|240|48|||1|textColor=#FFFFFFFF;textSize=18
btnback|Button|p1|2|4|56|40|btnback|Back|1|textSize=12
btnaddimg|Button|p1|302|4|56|40|btnaddimg|Add|1|textSize=12
l1|Panel|p1|0|48|360|2|||1|
l2|Panel|p1|59|0|1|48|||1|
l3|Panel|p1|300|0|1|48|||1|
ptab1|Panel|p1|0|50|120|40|ptab1||1|color=#FFFFFFFF
ltab1|Label|ptab1|5|5|110|30|||1|textColor=#FF313131
ptab2|Panel|p1|120|50|120|40|ptab2||1|color=#FFFFFFFF
ltab2|Label|ptab2|5|5|110|30|||1|textColor=#FF313131
ptab3|Panel|p1|240|50|120|40|||1|
ltab3|Label|ptab3|5|5|110|30|||1|textColor=#FFFFFFFF
l4x|Panel|p1|0|88|360|2|||1|
svx|ScrollView||0|90|360|550|||1|
pnlnoimg|Panel||60|305|240|120|||0|color=#FFFFFFFF
lblnoimg|Label|pnlnoimg|10|10|220|100|||1|textColor=#FF313131;textSize=16
btndmy|Button||130|590|100|40|||0|
