# lmyreg: the social links page, loaded into sv2's panel; cbN switches edtpNs and its panel psN
# name|type|parent|left|top|width|height|event|text|visible|props
pnlsocial|Panel||0|0|360|470|||1|
cb1|CheckBox|pnlsocial|10|10|300|36|cb1|Facebook|1|textColor=#FF313131
ps1|Panel|pnlsocial|5|48|350|44|||1|color=#FFFFFFFF
iv1s|ImageView|ps1|5|7|30|30|||1|color=#FF3B5998
edtp1s|EditText|ps1|40|2|300|40|edtp||1|singleLine=1;textColor=#FF000000
cb2|CheckBox|pnlsocial|10|100|300|36|cb2|Instagram|1|textColor=#FF313131
ps2|Panel|pnlsocial|5|138|350|44|||1|color=#FFFFFFFF
iv2s|ImageView|ps2|5|7|30|30|||1|color=#FFC13584
edtp2s|EditText|ps2|40|2|300|40|edtp||1|singleLine=1;textColor=#FF000000
cb3|CheckBox|pnlsocial|10|190|300|36|cb3|YouTube|1|textColor=#FF313131
ps3|Panel|pnlsocial|5|228|350|44|||1|color=#FFFFFFFF
iv3s|ImageView|ps3|5|7|30|30|||1|color=#FFE02424
edtp3s|EditText|ps3|40|2|300|40|edtp||1|singleLine=1;textColor=#FF000000
cb4|CheckBox|pnlsocial|10|280|300|36|cb4|X|1|textColor=#FF313131
ps4|Panel|pnlsocial|5|318|350|44|||1|color=#FFFFFFFF
iv4s|ImageView|ps4|5|7|30|30|||1|color=#FF14171A
edtp4s|EditText|ps4|40|2|300|40|edtp||1|singleLine=1;textColor=#FF000000
cb5|CheckBox|pnlsocial|10|370|300|36|cb5|TikTok|1|textColor=#FF313131
ps5|Panel|pnlsocial|5|408|350|44|||1|color=#FFFFFFFF
iv5s|ImageView|ps5|5|7|30|30|||1|color=#FF25C7D0
edtp5s|EditText|ps5|40|2|300|40|edtp||1|singleLine=1;textColor=#FF000000
