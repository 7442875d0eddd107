# aadtop: title bar, the crop view and the cropped preview (same place, preview hidden until the first upload press), caption and the button bar
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|50|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|60|0|240|48||Add image|1|textColor=#FFFFFFFF;textSize=18
btnback|Button|p1|2|4|56|40|btnback|Back|1|textSize=12
l1|Panel|p1|0|48|360|2|||1|
l2|Panel|p1|59|0|1|48|||1|
l3|Panel|p1|300|0|1|48|||1|
crop|Custom:xresizeandcrop||0|50|360|360|crop||1|
ivpreview|ImageView||0|50|360|360|||0|
listview1|ListView||0|50|360|360|listview1||0|
lb1|Label||10|413|340|25||Caption|1|textColor=#FF313131
txtstatus|EditText||10|438|340|80|||1|textColor=#FF000000
p2|Panel||0|580|360|60|||1|
l2x|Panel|p2|0|0|360|2|||1|
btnselect|Button|p2|4|8|85|44|btnselect||1|textSize=10
btnrotate|Button|p2|93|8|85|44|btnrotate|Rotate|1|
btncancel|Button|p2|182|8|85|44|btncancel||1|
btnupload|Button|p2|271|8|85|44|btnupload||1|
