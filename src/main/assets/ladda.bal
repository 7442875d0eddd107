# aadda: title bar, name, password, role spinner, lock box, the scroll view that holds chk1..chk15 (made in code) and the button bar
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|50|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|60|0|240|48|||1|textColor=#FFFFFFFF;textSize=18
btnrefresh|Button|p1|2|4|56|40|btnrefresh|Back|1|textSize=12
l1|Panel|p1|0|48|360|2|||1|
l2|Panel|p1|59|0|1|48|||1|
l3|Panel|p1|300|0|1|48|||1|
txtname|EditText||10|58|340|45|||1|singleLine=1
txtpassword|EditText||10|108|340|45|||1|singleLine=1;password=1;textColor=#FF000000
sp|Spinner||10|158|340|45|sp||1|
chklock|CheckBox||10|208|340|36|chklock||1|textColor=#FF000000
sv|ScrollView||0|250|360|328|||1|
p2|Panel||0|580|360|60|||1|
button1|Button|p2|10|8|160|44|button1||1|
btnok|Button|p2|190|8|160|44|btnok||1|
