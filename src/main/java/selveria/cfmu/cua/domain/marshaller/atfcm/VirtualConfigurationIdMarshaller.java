/*
 * Converts a VirtualConfigurationId to and from binary and XML; its only field is an array of
 * strings. The shared instance's _configs is set in initialise, which therefore has to run before
 * marshalling or parsing. The binary methods pass the array through _configs. The XML methods put
 * it under a configs element, which is the only child name fromXml accepts.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.VirtualConfigurationId;

/** 
 * Binary and XML marshaller for a collection of virtual configuration ids.
 */

public class VirtualConfigurationIdMarshaller extends ClassMarshaller   {

 /**
  * The constant's name is the XML element name, so it and the text written by toXml must stay
  * equal.
  */
 public enum Attributes {
    configs,
}

public final static VirtualConfigurationIdMarshaller instance;
public AttributeMarshaller<Attributes> _configs;

protected VirtualConfigurationIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
}

static {
    instance = new VirtualConfigurationIdMarshaller(VirtualConfigurationId.class, false, false);
}

@Override
public void initialise() {
    super.initialise();

     // Strings inside the array go through the shared StringTypeMarshaller instance.
     _configs = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(StringTypeMarshaller.instance));
}

/* BinaryMarshaller Methods */

public void marshall(Object object, final BinaryMarshaller<?> marshaller, final MarshallingContext context) {
    final VirtualConfigurationId value = VirtualConfigurationId.class.cast(object);

     // Only the array is written, with no flag of its own, so unmarshall must read exactly one
     // array value back.
     _configs.marshall(value.getConfigs(), marshaller, context);
}

@Override
public VirtualConfigurationId unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
    final VirtualConfigurationId value = new VirtualConfigurationId();
    unmarshall(value, unmarshaller, context);
    return value;
}

protected void unmarshall(final VirtualConfigurationId value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
     // Reading assumes _configs yields a String[]; anything else fails on this cast with
     // ClassCastException.
     value.setConfigs((String[]) _configs.unmarshall(unmarshaller, context));
}

/* Xml Marshaller Methods */

 public void toXml(Object object, final XmlMarshaller marshaller, final XmlMarshallingContext context) {
    final VirtualConfigurationId value = VirtualConfigurationId.class.cast(object);

     // The element is skipped for a null array, and the parsed object then never has setConfigs
     // called.
     if(value.getConfigs() != null) {
        marshaller.startNode(Attributes.configs.name());
        _configs.toXml(value.getConfigs(), marshaller, context);
        marshaller.endNode();
     }
}

@Override
 public VirtualConfigurationId fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
    final VirtualConfigurationId value = new VirtualConfigurationId();
    // Each child is visited between moveDown and moveUp, so the cursor is back at this element
    // before the next test; the last configs child wins.
    while(unmarshaller.hasMoreChildren()) {
        unmarshaller.moveDown();
        attributeFromXml(value, unmarshaller, context);
        unmarshaller.moveUp();
    }

    return value;
}

protected boolean attributeFromXml(final VirtualConfigurationId value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
        attribute = VirtualConfigurationIdMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
        switch (attribute) {
             case configs:
                value.setConfigs((String[]) _configs.fromXml(unmarshaller, context));
                result = true;
                break;
        }
    } catch(IllegalArgumentException e) {
        if (attribute != null) {
            throw e;
        }
    }

    // For example a child named config, missing the s, gives valueOf an unknown name, result stays
    // false and this throws No attribute config in class VirtualConfigurationId.
    if(!result) throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class VirtualConfigurationId");

    return result;
}


 }
