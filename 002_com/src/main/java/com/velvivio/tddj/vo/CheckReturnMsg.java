/*
 * Serializable holder for the answer of a check: a message text, a model that is ALERT or CONFIRM,
 * and a second text. The JSON the creation-check tests expect carries these three keys, with the
 * model written by its name.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class CheckReturnMsg implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Exactly two models; a null checkModel is also possible until the setter is called.
	 */
	public enum MsgModel {
		ALERT, CONFIRM
	}

	private String alertMsg;
	private MsgModel checkModel;
	private String returnMessage;

	public String getAlertMsg() {
		return alertMsg;
	}

	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}

	public MsgModel getCheckModel() {
		return checkModel;
	}

	public void setCheckModel(MsgModel checkModel) {
		this.checkModel = checkModel;
	}

	public String getReturnMessage() {
		return returnMessage;
	}

	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}
}
