<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><title>街坊图</title></head><body><p id="noMap">该宗地没有街坊图。</p></body></html>
