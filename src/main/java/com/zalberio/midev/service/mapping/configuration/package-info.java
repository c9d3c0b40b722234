/**
 * Places this package's XML elements in one namespace, with namespace-qualified element names.
 */
@XmlSchema(namespace = "http://www.zalberio.com/midev/service/configuration/mapping/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalberio.midev.service.mapping.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
