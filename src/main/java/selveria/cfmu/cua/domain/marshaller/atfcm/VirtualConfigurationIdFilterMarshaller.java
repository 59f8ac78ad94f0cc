/*
 * Converts a VirtualConfigurationIdFilter, whose only field is an array of strings, to and from
 * binary and XML. initialise builds _configs over a string array marshaller and must run before
 * any other method, since the field is null until then. marshall and unmarshall write and read
 * that one array. toXml wraps it in a configs element, and fromXml hands each child element to
 * attributeFromXml, which accepts only that name.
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
import selveria.cfmu.cua.domain.atfcm.VirtualConfigurationIdFilter;

/** 
 * Binary and XML marshaller for a filter of virtual configuration ids.
 */

public class VirtualConfigurationIdFilterMarshaller extends ClassMarshaller   {

 /**
  * The name configs is used as the XML element name on both write and read, so renaming it changes
  * the format.
  */
 public enum Attributes {
    configs,
}

public final static VirtualConfigurationIdFilterMarshaller instance;
public AttributeMarshaller<Attributes> _configs;

protected VirtualConfigurationIdFilterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
}

static {
    instance = new VirtualConfigurationIdFilterMarshaller(VirtualConfigurationIdFilter.class, false, false);
}

@Override
public void initialise() {
    super.initialise();

     // Each id is encoded by the shared StringTypeMarshaller instance inside the array marshaller.
     _configs = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(StringTypeMarshaller.instance));
}

/* BinaryMarshaller Methods */

public void marshall(Object object, final BinaryMarshaller<?> marshaller, final MarshallingContext context) {
    final VirtualConfigurationIdFilter value = VirtualConfigurationIdFilter.class.cast(object);

     // The array is passed as it is, null included, with no presence flag added here.
     _configs.marshall(value.getConfigs(), marshaller, context);
}

@Override
public VirtualConfigurationIdFilter unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
    final VirtualConfigurationIdFilter value = new VirtualConfigurationIdFilter();
    unmarshall(value, unmarshaller, context);
    return value;
}

protected void unmarshall(final VirtualConfigurationIdFilter value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
     // The cast expects the array marshaller to return a String[]; a different array type raises
     // ClassCastException.
     value.setConfigs((String[]) _configs.unmarshall(unmarshaller, context));
}

/* Xml Marshaller Methods */

 public void toXml(Object object, final XmlMarshaller marshaller, final XmlMarshallingContext context) {
    final VirtualConfigurationIdFilter value = VirtualConfigurationIdFilter.class.cast(object);

     // A null array produces no element at all, and reading that XML leaves setConfigs uncalled.
     if(value.getConfigs() != null) {
        marshaller.startNode(Attributes.configs.name());
        _configs.toXml(value.getConfigs(), marshaller, context);
        marshaller.endNode();
     }
}

@Override
 public VirtualConfigurationIdFilter fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
    final VirtualConfigurationIdFilter value = new VirtualConfigurationIdFilter();
    // moveUp after each child returns to the filter element before the next hasMoreChildren test;
    // a second configs element overwrites the first.
    while(unmarshaller.hasMoreChildren()) {
        unmarshaller.moveDown();
        attributeFromXml(value, unmarshaller, context);
        unmarshaller.moveUp();
    }

    return value;
}

protected boolean attributeFromXml(final VirtualConfigurationIdFilter value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
        // An unknown name makes valueOf throw with attribute still null, so the catch drops it and
        // the check below reports the name; an IllegalArgumentException from reading a known
        // configs element is rethrown.
        attribute = VirtualConfigurationIdFilterMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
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

    if(!result) throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class VirtualConfigurationIdFilter");

    return result;
}


 }
