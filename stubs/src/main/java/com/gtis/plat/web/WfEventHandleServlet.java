/*
 * Stand-in for the platform's workflow engine as the host of the project's workflow hooks
 * (proprietary, served by no registry). The engine calls the hook class configured for a workflow
 * at /wfEventHandleAction (a path the sign-in lets through); this servlet does that part:
 *
 *   hook      the hook class: a full class name, or a simple name in com.velvivio.tddj.workflow
 *             (WF_CSDJ, Node1Filter ...)
 *   event     doCreateAfter, doTurnBefore, doTurnAfter, doTurnBackAfter, doTurnPostAfter,
 *             doTurnOverAfter, doDelAfter, doGetBackAfter, doStopAfter; doFilter for a node filter
 *   proid     the project id: the workflow instance that carries it (pf_workflow_instance)
 *   activity  the task (pf_activity.activity_id) or the step definition
 *             (pf_activity_definition.activity_definition_id) the event happens at; for a step
 *             where the instance has no open task the instance is first turned to it (its open
 *             tasks done, a task at the step opened for the user)
 *   userid    the user who acts (default: the signed-in user of the settings)
 *   wdid      only for doCreateAfter: the workflow definition the instance is started from when
 *             the project has none yet
 *
 * It builds the WfInstance / WfActivity / PfWorkFlowInstanceVo / PfActivityVo from the pf_*
 * tables, calls the hook (for events with both kinds of arguments, first the WfInstance one, then
 * the PfWorkFlowInstanceVo one) and writes back what it returns as text: the message of a String
 * event (for doTurnBefore the first that is not blank), "true"/"false" for a boolean event, the
 * document for doFilter. A hook that fails answers 500 with the error. On doTurnOverAfter the
 * instance is finished before the hook runs, as the engine does.
 */
package com.gtis.plat.web;

import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.plat.service.WorkFlowCoreService;
import com.gtis.plat.sso.SsoFilter;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.workflow.WfActivity;
import com.velvivio.tddj.workflow.WfInstance;
import com.velvivio.tddj.workflow.WorkFlowEvent;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class WfEventHandleServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final Log log = LogFactory.getLog(WfEventHandleServlet.class);

    private static final String HOOK_PACKAGE = "com.velvivio.tddj.workflow.";

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        request.setCharacterEncoding("UTF-8");
        String hookName = request.getParameter("hook");
        String event = request.getParameter("event");
        String proId = request.getParameter("proid");
        if (StringUtils.isBlank(hookName) || StringUtils.isBlank(event) || StringUtils.isBlank(proId)) {
            answer(response, HttpServletResponse.SC_BAD_REQUEST, "hook, event and proid are required");
            return;
        }
        Object hook = newHook(hookName.trim());
        if (hook == null) {
            answer(response, HttpServletResponse.SC_BAD_REQUEST, "no workflow hook " + hookName);
            return;
        }
        SysWorkFlowInstanceService instanceService = (SysWorkFlowInstanceService) Container
                .getBean("SysWorkFlowInstanceService");
        String userId = request.getParameter("userid");
        if (StringUtils.isBlank(userId)) {
            PfUserVo user = SsoFilter.getCurrentUser();
            userId = user == null ? "" : user.getUserId();
        }
        WorkFlowCoreService coreService = (WorkFlowCoreService) Container.getBean("WorkFlowCoreService");
        PfWorkFlowInstanceVo instanceVo = instanceService.getWorkflowInstanceByProId(proId);
        if (instanceVo == null && "doCreateAfter".equals(event) && !StringUtils.isBlank(request.getParameter("wdid"))) {
            coreService.createWorkFlowInstance(proId, request.getParameter("wdid"), proId, proId, userId);
            instanceVo = instanceService.getWorkflowInstanceByProId(proId);
        }
        if (instanceVo == null) {
            answer(response, HttpServletResponse.SC_NOT_FOUND, "no workflow instance carries project " + proId);
            return;
        }
        PfActivityVo activityVo = getActivity(instanceService, coreService, instanceVo,
                request.getParameter("activity"), userId);
        if ("doTurnOverAfter".equals(event)) {
            coreService.finishWorkFlow(instanceVo.getWorkflowInstanceId());
        }
        WfInstance instance = toWfInstance(instanceVo);
        WfActivity activity = toWfActivity(activityVo);
        Object result;
        try {
            if (hook instanceof WorkFlowEvent) {
                result = fire((WorkFlowEvent) hook, event, instance, activity, instanceVo, activityVo, userId);
            } else if ("doFilter".equals(event)) {
                result = filter(hook, instance, activity.getWfacdefineid(),
                        instanceService.getActivityDefinitions(instanceVo.getWorkflowDefinitionId()));
            } else {
                result = UNKNOWN;
            }
        } catch (RuntimeException e) {
            log.error(hookName + "." + event + " of project " + proId + " failed", e);
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            answer(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, trace.toString());
            return;
        }
        if (result == UNKNOWN) {
            answer(response, HttpServletResponse.SC_BAD_REQUEST, "no event " + event + " in " + hookName);
        } else if (result instanceof Document) {
            response.setContentType("text/xml;charset=UTF-8");
            response.getWriter().write(((Document) result).asXML());
        } else {
            answer(response, HttpServletResponse.SC_OK, result == null ? "" : result.toString());
        }
    }

    private static final Object UNKNOWN = new Object();

    /**
     * Calls the event of the hook; UNKNOWN when it has no such event.
     */
    private Object fire(WorkFlowEvent hook, String event, WfInstance instance, WfActivity activity,
                        PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo, String userId) {
        if ("doCreateAfter".equals(event)) {
            return hook.doCreateAfter(instanceVo);
        } else if ("doTurnBefore".equals(event)) {
            return firstMessage(hook.doTurnBefore(instance, activity), hook.doTurnBefore(instanceVo, activityVo));
        } else if ("doTurnAfter".equals(event)) {
            String msg = hook.doTurnAfter(instance, activity, userId);
            hook.doTurnAfter(instanceVo, activityVo);
            return msg;
        } else if ("doTurnBackAfter".equals(event)) {
            return hook.doTurnBackAfter(instance, activity) | hook.doTurnBackAfter(instanceVo, activityVo);
        } else if ("doTurnPostAfter".equals(event)) {
            return hook.doTurnPostAfter(instanceVo);
        } else if ("doTurnOverAfter".equals(event)) {
            return hook.doTurnOverAfter(instance, activity);
        } else if ("doDelAfter".equals(event)) {
            return hook.doDelAfter(instanceVo);
        } else if ("doGetBackAfter".equals(event)) {
            return hook.doGetBackAfter(instance, activity);
        } else if ("doStopAfter".equals(event)) {
            return hook.doStopAfter(instanceVo);
        }
        return UNKNOWN;
    }

    /**
     * A node filter gets the workflow's steps as a document (WorkflowProcess / Activities /
     * Activity with Id, Name and Desc) and may take steps out of it; the document is returned.
     */
    private Object filter(Object hook, WfInstance instance, String activityDefinitionId, List<PfActivityVo> steps) {
        Method method;
        try {
            method = hook.getClass().getMethod("doFilter", WfInstance.class, String.class, Document.class);
        } catch (NoSuchMethodException e) {
            return UNKNOWN;
        }
        Document doc = DocumentHelper.createDocument();
        Element activities = doc.addElement("WorkflowProcess")
                .addAttribute("Id", instance.getWORKFLOW_DEFINITION_ID()).addElement("Activities");
        for (PfActivityVo step : steps) {
            activities.addElement("Activity").addAttribute("Id", step.getActivityDefinitionId())
                    .addAttribute("Name", step.getActivityName())
                    .addAttribute("Desc", step.getActivityDesc());
        }
        try {
            method.invoke(hook, instance, activityDefinitionId, doc);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return doc;
    }

    /**
     * A new object of the hook class: a WorkFlowEvent, or a node filter of the hook package;
     * null for any other class.
     */
    private Object newHook(String name) {
        String className = name.indexOf('.') < 0 ? HOOK_PACKAGE + name : name;
        try {
            Class<?> type = Class.forName(className, false, getClass().getClassLoader());
            if (!WorkFlowEvent.class.isAssignableFrom(type) && !className.startsWith(HOOK_PACKAGE)) {
                return null;
            }
            return type.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * The task with that id; or, for a step definition of the workflow, the open task at that
     * step: when the instance is at another step, the engine's part is done first and the instance
     * is turned to that step. With neither, an activity of the instance without a step.
     */
    private PfActivityVo getActivity(SysWorkFlowInstanceService instanceService, WorkFlowCoreService coreService,
                                     PfWorkFlowInstanceVo instanceVo, String id, String userId) {
        PfActivityVo activity = StringUtils.isBlank(id) ? null : instanceService.getActivity(id);
        if (activity != null) {
            return activity;
        }
        Map step = StringUtils.isBlank(id) ? null : instanceService.getActivityDefinition(id);
        if (step != null && instanceVo.getWorkflowDefinitionId() != null
                && instanceVo.getWorkflowDefinitionId().equals(step.get("WORKFLOW_DEFINITION_ID"))) {
            for (PfActivityVo task : instanceService.getActivitiesByProId(instanceVo.getProId())) {
                if (task.getActivityState() != null && task.getActivityState() == WorkFlowCoreService.STATE_RUNNING
                        && id.equals(task.getActivityDefinitionId())
                        && instanceVo.getWorkflowInstanceId().equals(task.getWorkflowInstanceId())) {
                    return task;
                }
            }
            return instanceService.getActivity(coreService.turnWorkFlow(instanceVo.getWorkflowInstanceId(), id, userId));
        }
        activity = new PfActivityVo();
        activity.setWorkflowInstanceId(instanceVo.getWorkflowInstanceId());
        return activity;
    }

    private static WfInstance toWfInstance(PfWorkFlowInstanceVo vo) {
        WfInstance instance = new WfInstance();
        instance.setWORKFLOW_INSTANCE_ID(StringUtils.defaultString(vo.getWorkflowInstanceId()));
        instance.setWORKFLOW_INSTANCE_NAME(StringUtils.defaultString(vo.getWorkflowInstanceName()));
        instance.setWORKFLOW_DEFINITION_ID(StringUtils.defaultString(vo.getWorkflowDefinitionId()));
        instance.setPRO_ID(StringUtils.defaultString(vo.getProId()));
        instance.setREMARK(StringUtils.defaultString(vo.getRemark()));
        if (vo.getWorkflowState() != null) {
            instance.setWORKFLOW_STATE(vo.getWorkflowState());
        }
        if (vo.getTimeLimit() != null) {
            instance.setTIME_LIMIT(vo.getTimeLimit());
        }
        instance.setRegionCode(StringUtils.defaultString(vo.getRegionCode()));
        return instance;
    }

    private static WfActivity toWfActivity(PfActivityVo vo) {
        WfActivity activity = new WfActivity();
        activity.setWfacdefineid(StringUtils.defaultString(vo.getActivityDefinitionId()));
        return activity;
    }

    private static String firstMessage(String first, String second) {
        return StringUtils.isBlank(first) ? second : first;
    }

    private static void answer(HttpServletResponse response, int status, String text) throws IOException {
        response.setStatus(status);
        response.setContentType("text/plain;charset=UTF-8");
        response.getWriter().write(text);
    }
}
