/*
 * Stand-in for the platform's handling of @ChildOf (proprietary, served by no registry): a bean
 * found by the component scan whose class carries @ChildOf(parent = "x") inherits the bean
 * definition x (for the DAOs: the abstract bean ibatisBaseDaoNoPage, which sets sqlMapClient).
 * The definition is registered again with that parent, so Spring merges it afresh.
 */
package com.gtis.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.util.ClassUtils;

public class ChildOfPostProcessor implements BeanFactoryPostProcessor {

    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        BeanDefinitionRegistry registry = (BeanDefinitionRegistry) beanFactory;
        String[] names = beanFactory.getBeanDefinitionNames();
        for (int i = 0; i < names.length; i++) {
            BeanDefinition definition = beanFactory.getBeanDefinition(names[i]);
            String className = definition.getBeanClassName();
            if (className == null || definition.getParentName() != null) {
                continue;
            }
            Class<?> beanClass;
            try {
                beanClass = ClassUtils.forName(className, beanFactory.getBeanClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            } catch (LinkageError e) {
                continue;
            }
            ChildOf childOf = beanClass.getAnnotation(ChildOf.class);
            if (childOf == null || !beanFactory.containsBeanDefinition(childOf.parent())) {
                continue;
            }
            GenericBeanDefinition child = new GenericBeanDefinition(definition);
            child.setParentName(childOf.parent());
            registry.registerBeanDefinition(names[i], child);
        }
    }
}
