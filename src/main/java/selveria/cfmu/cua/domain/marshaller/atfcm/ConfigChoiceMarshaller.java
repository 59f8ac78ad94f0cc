/*
 * Converts ConfigChoice objects to and from a compact binary stream and an XML tree, using one
 * attribute marshaller per field. initialise() must run before any other call, because the
 * attribute marshaller fields stay null until then. The binary form writes configId and then
 * configurationCost with no names or tags, so unmarshall has to read them back in exactly that
 * order. The XML form writes each non-null field as a child node named after its Attributes
 * constant, and fromXml dispatches on those node names, so child order does not matter there.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ConfigChoice;
import selveria.cfmu.cua.domain.atfcm.ConfigurationCost;
import selveria.cfmu.cua.domain.atfcm.VirtualConfigurationId;

public class ConfigChoiceMarshaller extends ClassMarshaller {

    /** singleton instance of the marshaller */
    public static final ConfigChoiceMarshaller instance =
        new ConfigChoiceMarshaller(ConfigChoice.class, false, false);

    protected ConfigChoiceMarshaller(Class<?> clazz,
            boolean isAbstract, boolean isFinal) {
        super((Class) clazz, isAbstract, isFinal);
    }
    
    /**
     * Each constant's name is also the XML node name: toXml writes it with name() and
     * attributeFromXml looks it up with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        configId,
        configurationCost
    }
    
    /**
     * Null until initialise() runs; each one delegates to the type marshaller of the matching
     * field's class.
     */
    public AttributeMarshaller<Attributes> _configId;
    public AttributeMarshaller<Attributes> _configurationCost;

    @Override
    public void initialise() {
        super.initialise();
        
        _configId = new AttributeMarshaller<Attributes>(
                VirtualConfigurationIdMarshaller.instance.getTypeMarshaller());
        _configurationCost = new AttributeMarshaller<Attributes>(
                ConfigurationCostMarshaller.instance.getTypeMarshaller());
    }
    
    @Override
    public void marshall(Object out, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        
        ConfigChoice value = ConfigChoice.class.cast(out);
        
        // Positional binary layout: configId first, then configurationCost; unmarshall reads them
        // in the same order, and swapping either side breaks decoding.
        _configId.marshall(value.getConfigId(), stream, context);
        _configurationCost.marshall(value.getConfigurationCost(), stream, context);
    }

    @Override
    public ConfigChoice unmarshall(BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        ConfigChoice value = new ConfigChoice();
        
        // The overload fills an already created instance, reading fields in the same sequence that
        // marshall wrote them.
        unmarshall(value, doc, context);
        
        return value;
    }
    
    protected void unmarshall(ConfigChoice value,
            BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        value.setConfigId((VirtualConfigurationId) _configId.unmarshall(doc, context));
        value.setConfigurationCost((ConfigurationCost) _configurationCost.unmarshall(doc, context));
    }

    @Override
    public void toXml(Object out, XmlMarshaller stream,
            XmlMarshallingContext context) {
        
        ConfigChoice value = ConfigChoice.class.cast(out);
        
        // Null fields produce no node at all, so after a round trip through fromXml they remain as
        // the new ConfigChoice left them; the binary path instead hands each value to its
        // attribute marshaller even when it is null.
        if (value.getConfigId() != null) {
            stream.startNode(Attributes.configId.name());
            _configId.toXml(value.getConfigId(), stream, context);
            stream.endNode();
        }
        if (value.getConfigurationCost() != null) {
            stream.startNode(Attributes.configurationCost.name());
            _configurationCost.toXml(value.getConfigurationCost(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ConfigChoice fromXml(XmlUnmarshaller doc, XmlUnmarshallingContext context) {
        
        ConfigChoice value = new ConfigChoice();
        
        // Visits every child node; moveUp must follow each moveDown so that the next
        // hasMoreChildren check runs on the parent again. The boolean from attributeFromXml is not
        // needed here because an unknown node makes that method throw.
        while(doc.hasMoreChildren()) {
            doc.moveDown();
            attributeFromXml(value, doc, context);
            doc.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(ConfigChoice value, XmlUnmarshaller doc,
            XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is
            // assigned. That lets the catch tell this case apart from the same exception type
            // thrown by a field's fromXml, where attribute is already set and the exception is
            // rethrown.
            attribute = Attributes.valueOf(doc.getNodeName());
            switch (attribute) {
                case configId:
                    value.setConfigId(
                        (VirtualConfigurationId) _configId.fromXml(doc, context));
                    result = true;
                    break;
                case configurationCost:
                    value.setConfigurationCost(
                        (ConfigurationCost) _configurationCost.fromXml(doc, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // node name is not one of the Attributes enum values
        }
		// Example: a child named "foo" makes valueOf throw, attribute stays null, the exception is
		// swallowed, result stays false, and this line throws "No attribute foo in class
		// ConfigChoice".
		if (!result) {
			throw new IllegalArgumentException("No attribute " +
					doc.getNodeName() + " in class " +
                     ConfigChoice.class.getSimpleName());
		}
        // Only true can reach this line, since a false result throws above.
        return result;
    }
}
