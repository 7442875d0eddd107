# aprofile: title bar and the profile page WebView with its spinner
# name|type|parent|left|top|width|height|event|text|visible|props
p1|Panel||0|0|360|50|||1|
imgbnr|ImageView|p1|80|1|200|48|||1|color=#FF2B4A63
lbltitle|Label|p1|50|0|260|48|||1|textColor=#FFFFFFFF;textSize=18
btnok|Button|p1|2|4|46|40|btnok|OK|1|textSize=12
btnreport|Button|p1|300|4|58|40|btnreport|Report|1|textSize=9
l1|Panel|p1|0|48|360|2|||1|
l2|Panel|p1|49|0|1|48|||1|
l3|Panel|p1|299|0|1|48|||1|
wb|WebView||0|50|360|590|wb||1|
spkl|Custom:spinkitwrapper.spinKitWrapper||150|290|60|60|spkl||1|
