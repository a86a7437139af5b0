<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><title>已选择</title></head>
<body><h1>已选择</h1></body></html>
