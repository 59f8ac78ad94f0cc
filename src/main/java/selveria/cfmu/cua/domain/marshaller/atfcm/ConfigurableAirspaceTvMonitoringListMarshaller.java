/*
 * Extends the TvMonitoringList marshaller with one extra field, an array of AirspaceConfiguration,
 * for ConfigurableAirspaceTvMonitoringList objects. Each direction runs the superclass part first
 * and then this class's field. In the binary form, the inherited fields precede the array, and
 * unmarshall calls super.unmarshall on the same instance before reading the array. In XML,
 * super.toXml emits the inherited nodes first, and fromXml resolves every child by name: this
 * class's Attributes are tried first, and other names are passed to the superclass's
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AirspaceConfiguration;
import selveria.cfmu.cua.domain.atfcm.ConfigurableAirspaceTvMonitoringList;

public class ConfigurableAirspaceTvMonitoringListMarshaller extends TvMonitoringListMarshaller {

    /** singleton instance of the marshaller */
    public static final ConfigurableAirspaceTvMonitoringListMarshaller instance =
        new ConfigurableAirspaceTvMonitoringListMarshaller(ConfigurableAirspaceTvMonitoringList.class, false, false);

    protected ConfigurableAirspaceTvMonitoringListMarshaller(Class<?> clazz,
            boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }
    
    public enum Attributes {
        airspaceConfigurations
    }
    
    /**
     * Null until initialise(); it wraps an ArrayTypeMarshaller built over the
     * AirspaceConfiguration element marshaller.
     */
    public AttributeMarshaller<Attributes> _airspaceConfigurations;
    
    @Override
    public void initialise() {
        // The superclass's attribute marshallers must exist before this subclass adds its own.
        super.initialise();
        
        _airspaceConfigurations = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(AirspaceConfigurationMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object out, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        
        // Inherited fields are written before the array, and the order must match unmarshall,
        // which calls super.unmarshall before reading the array.
        super.marshall(out, stream, context);
        
        ConfigurableAirspaceTvMonitoringList value = 
            ConfigurableAirspaceTvMonitoringList.class.cast(out);
        
        _airspaceConfigurations.marshall(value.getAirspaceConfigurations(), stream, context);
    }

    @Override
    public ConfigurableAirspaceTvMonitoringList unmarshall(BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        ConfigurableAirspaceTvMonitoringList value = new ConfigurableAirspaceTvMonitoringList();
        
        unmarshall(value, doc, context);
        
        return value;
    }
    
    protected void unmarshall(ConfigurableAirspaceTvMonitoringList value,
            BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        // Reads the inherited fields into the same instance first, consuming their bytes so that
        // the stream is positioned at the array.
        super.unmarshall(value, doc, context);
        
        value.setAirspaceConfigurations((AirspaceConfiguration[])
            _airspaceConfigurations.unmarshall(doc, context));
    }

    @Override
    public void toXml(Object out, XmlMarshaller stream,
            XmlMarshallingContext context) {
        
        super.toXml(out, stream, context);
        
        ConfigurableAirspaceTvMonitoringList value = 
            ConfigurableAirspaceTvMonitoringList.class.cast(out);
        
        // A null array is omitted from the XML entirely, while the binary path passes it to the
        // attribute marshaller unchecked.
        if (value.getAirspaceConfigurations() != null) {
            stream.startNode(Attributes.airspaceConfigurations.name());
            _airspaceConfigurations.toXml(value.getAirspaceConfigurations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ConfigurableAirspaceTvMonitoringList fromXml(XmlUnmarshaller doc, 
            XmlUnmarshallingContext context) {
        
        // This method does not call super.fromXml. It builds the instance itself and lets
        // attributeFromXml route inherited node names to the superclass, so each child is consumed
        // exactly once.
        ConfigurableAirspaceTvMonitoringList value = new ConfigurableAirspaceTvMonitoringList();
        
        while(doc.hasMoreChildren()) {
            doc.moveDown();
            attributeFromXml(value, doc, context);
            doc.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(ConfigurableAirspaceTvMonitoringList value, XmlUnmarshaller doc, 
            XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name leaves attribute null, and the catch then swallows the exception so
            // that the superclass gets a chance at the node.
            attribute = Attributes.valueOf(doc.getNodeName());
            switch (attribute) {
                case airspaceConfigurations:
                    value.setAirspaceConfigurations((AirspaceConfiguration[]) 
                        _airspaceConfigurations.fromXml(doc, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing the array itself, so it is
            // rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
            // node name is not one of this class's Attributes; try the superclass
        }
        if (!result) {
            // This branch handles names outside this class's Attributes. For example, a node for
            // an inherited field leaves result false above and is resolved here; a false result
            // from the superclass leads to the exception below.
            result = super.attributeFromXml(value, doc, context);
        }
		if (!result) {
			throw new IllegalArgumentException("No attribute " +
					doc.getNodeName() + " in class " +
                    ConfigurableAirspaceTvMonitoringList.class.getSimpleName());
		}
        return result;
    }
}
