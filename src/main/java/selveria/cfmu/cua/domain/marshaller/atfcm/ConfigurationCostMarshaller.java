/*
 * Converts ConfigurationCost objects to and from a binary stream and XML, using one attribute
 * marshaller per field. Three int fields (worstExcessTraffic, localExcessTraffic and
 * worstCostInterval) carry their own isXxxNull checks. In binary, each of them is preceded by a
 * boolean presence flag, and its value is written only when the flag is true. The string fields,
 * the cost function variables and the StatusYesNo enum are passed straight to their marshallers.
 * The binary field order in marshall and unmarshall must match exactly, because nothing in the
 * stream names the fields. XML omits absent fields and reads children by node name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ConfigurationCost;
import selveria.cfmu.cua.domain.atfcm.CostFunctionVariables;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class ConfigurationCostMarshaller extends ClassMarshaller {

    /** singleton instance of the marshaller */
    public static final ConfigurationCostMarshaller instance =
        new ConfigurationCostMarshaller(ConfigurationCost.class, false, false);

    protected ConfigurationCostMarshaller(Class<?> clazz,
            boolean isAbstract, boolean isFinal) {
        super((Class) clazz, isAbstract, isFinal);
    }
    
    /**
     * Constant names double as XML node names through name() in toXml and valueOf in
     * attributeFromXml.
     */
    public enum Attributes {
        worstExcessTraffic,
        localExcessTraffic,
        excessSector,
        excessTv,
        costFunctionVariables,
        worstCostInterval,
        respectMandatoryCriteria
    }
    
    /**
     * All seven fields are null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _worstExcessTraffic;
    public AttributeMarshaller<Attributes> _localExcessTraffic;
    public AttributeMarshaller<Attributes> _excessSector;
    public AttributeMarshaller<Attributes> _excessTv;
    public AttributeMarshaller<Attributes> _costFunctionVariables;
    public AttributeMarshaller<Attributes> _worstCostInterval;
    public AttributeMarshaller<Attributes> _respectMandatoryCriteria;

    @Override
    public void initialise() {
        super.initialise();
        
        _worstExcessTraffic = new AttributeMarshaller<Attributes>(
                IntTypeMarshaller.instance);
        _localExcessTraffic = new AttributeMarshaller<Attributes>(
                IntTypeMarshaller.instance);
        _excessSector = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
        _excessTv = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
        _costFunctionVariables = new AttributeMarshaller<Attributes>(
                CostFunctionVariablesMarshaller.instance.getTypeMarshaller());
        _worstCostInterval = new AttributeMarshaller<Attributes>(
                IntTypeMarshaller.instance);
        // Unlike the other fields, the enum field is wrapped in an EnumTypeMarshaller built from
        // StatusYesNoMarshaller.instance itself rather than from a getTypeMarshaller() result.
        _respectMandatoryCriteria = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }
    
    @Override
    public void marshall(Object out, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        
        ConfigurationCost value = ConfigurationCost.class.cast(out);
        
        // Example: with worstExcessTraffic unset and localExcessTraffic set to 5, the stream holds
        // a false flag with no int, then a true flag followed by 5, then the remaining fields.
        boolean notNullWorstExcess = !value.isWorstExcessTrafficNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullWorstExcess, stream, context);
        if (notNullWorstExcess) {
            _worstExcessTraffic.marshall(value.getWorstExcessTraffic(), stream, context);
        }
        
        boolean notNullLocalExcess = !value.isLocalExcessTrafficNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullLocalExcess, stream, context);
        if (notNullLocalExcess) {
            _localExcessTraffic.marshall(value.getLocalExcessTraffic(), stream, context);
        }
        
        // These three fields get no presence flag; each value, null or not, goes straight to its
        // attribute marshaller.
        _excessSector.marshall(value.getExcessSector(), stream, context);
        _excessTv.marshall(value.getExcessTv(), stream, context);        
        _costFunctionVariables.marshall(value.getCostFunctionVariables(), stream, context);
        
        // The third flagged int sits between costFunctionVariables and respectMandatoryCriteria,
        // and unmarshall must read it at the same position.
        boolean notNullWorstInterval = !value.isWorstCostIntervalNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullWorstInterval, stream, context);
        if (notNullWorstInterval) {
            _worstCostInterval.marshall(value.getWorstCostInterval(), stream, context);
        }
        
        _respectMandatoryCriteria.marshall(value.getRespectMandatoryCriteria(), stream, context);
    }

    @Override
    public ConfigurationCost unmarshall(BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        ConfigurationCost value = new ConfigurationCost();
        
        unmarshall(value, doc, context);
        
        return value;
    }
    
    protected void unmarshall(ConfigurationCost value,
            BinaryUnmarshaller<?> doc, UnmarshallingContext context) {
        
        // Each flag must be consumed even when it is false. Skipping a read would shift every
        // later field and decode them from the wrong bytes.
        boolean notNullWorstExcess = 
            BooleanTypeMarshaller.instance.unmarshallPrimitive(doc, context);
        if (notNullWorstExcess) {
            // If the flag is false, the setter is never called, and the field stays as the new
            // ConfigurationCost instance has it.
            value.setWorstExcessTraffic(_worstExcessTraffic.unmarshallInt(doc, context));
        }
        
        boolean notNullLocalExcess = 
            BooleanTypeMarshaller.instance.unmarshallPrimitive(doc, context);
        if (notNullLocalExcess) {
            value.setLocalExcessTraffic(_localExcessTraffic.unmarshallInt(doc, context));
        }
        
        // The read order here mirrors marshall, with excessSector, excessTv and
        // costFunctionVariables read without flags.
        value.setExcessSector((String) _excessSector.unmarshall(doc, context));
        value.setExcessTv((String) _excessTv.unmarshall(doc, context));        
        value.setCostFunctionVariables((CostFunctionVariables) _costFunctionVariables.unmarshall(doc, context));
        
        // Read the presence flag for worstCostInterval in the same slot where marshall wrote it.
        boolean notNullWorstInterval = 
            BooleanTypeMarshaller.instance.unmarshallPrimitive(doc, context);
        if (notNullWorstInterval) {
            value.setWorstCostInterval(_worstCostInterval.unmarshallInt(doc, context));
        }
        
        value.setRespectMandatoryCriteria((StatusYesNo) _respectMandatoryCriteria.unmarshall(doc, context));
    }

    @Override
    public void toXml(Object out, XmlMarshaller stream,
            XmlMarshallingContext context) {
        
        ConfigurationCost value = ConfigurationCost.class.cast(out);
        
        // The flagged ints go through IntTypeMarshaller.instance directly rather than their
        // attribute fields. The false argument is the same one that attributeFromXml passes to
        // fromXmlPrimitive, so both XML directions handle these ints alike.
        if (!value.isWorstExcessTrafficNull()) {
            stream.startNode(Attributes.worstExcessTraffic.name());
            IntTypeMarshaller.instance.toXml(value.getWorstExcessTraffic(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLocalExcessTrafficNull()) {
            stream.startNode(Attributes.localExcessTraffic.name());
            IntTypeMarshaller.instance.toXml(value.getLocalExcessTraffic(), false, stream, context);
            stream.endNode();
        }
        // Null object fields are left out of the XML; when read back, they keep the new instance's
        // state.
        if (value.getExcessSector() != null) {
            stream.startNode(Attributes.excessSector.name());
            _excessSector.toXml(value.getExcessSector(), stream, context);
            stream.endNode();
        }
        if (value.getExcessTv() != null) {
            stream.startNode(Attributes.excessTv.name());
            _excessTv.toXml(value.getExcessTv(), stream, context);
            stream.endNode();
        }
        if (value.getCostFunctionVariables() != null) {
            stream.startNode(Attributes.costFunctionVariables.name());
            _costFunctionVariables.toXml(value.getCostFunctionVariables(), stream, context);
            stream.endNode();
        }
        if (!value.isWorstCostIntervalNull()) {
            stream.startNode(Attributes.worstCostInterval.name());
            IntTypeMarshaller.instance.toXml(value.getWorstCostInterval(), false, stream, context);
            stream.endNode();
        }
        if (value.getRespectMandatoryCriteria() != null) {
            stream.startNode(Attributes.respectMandatoryCriteria.name());
            _respectMandatoryCriteria.toXml(value.getRespectMandatoryCriteria(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ConfigurationCost fromXml(XmlUnmarshaller doc, XmlUnmarshallingContext context) {
        
        ConfigurationCost value = new ConfigurationCost();
        
        // Each child is handled by name, so XML children may come in any order. moveUp after each
        // moveDown returns to the parent before the next check.
        while(doc.hasMoreChildren()) {
            doc.moveDown();
            attributeFromXml(value, doc, context);
            doc.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(ConfigurationCost value, XmlUnmarshaller doc, 
            XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw before attribute is set; a known one
            // selects the case below.
            attribute = Attributes.valueOf(doc.getNodeName());
            switch (attribute) {
                case worstExcessTraffic:
                    // This uses the same IntTypeMarshaller path and false argument as toXml.
                    value.setWorstExcessTraffic(
                        IntTypeMarshaller.instance.fromXmlPrimitive(false, doc, context));
                    result = true;
                    break;
                case localExcessTraffic:
                    value.setLocalExcessTraffic(
                        IntTypeMarshaller.instance.fromXmlPrimitive(false, doc, context));
                    result = true;
                    break;
                case excessSector:
                    value.setExcessSector(
                        (String) _excessSector.fromXml(doc, context));
                    result = true;
                    break;
                case excessTv:
                    value.setExcessTv(
                        (String) _excessTv.fromXml(doc, context));
                    result = true;
                    break;
                case costFunctionVariables:
                    value.setCostFunctionVariables(
                        (CostFunctionVariables) _costFunctionVariables.fromXml(doc, context));
                    result = true;
                    break;
                case worstCostInterval:
                    value.setWorstCostInterval(
                        IntTypeMarshaller.instance.fromXmlPrimitive(false, doc, context));
                    result = true;
                    break;
                case respectMandatoryCriteria:
                    value.setRespectMandatoryCriteria(
                        (StatusYesNo) _respectMandatoryCriteria.fromXml(doc, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means a field's own parsing threw, so the exception propagates
            // instead of being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // node name is not one of the Attributes enum values
        }
        // This is reached only for node names outside Attributes, for example "foo" gives "No
        // attribute foo in class ConfigurationCost".
        if (!result) {
			throw new IllegalArgumentException("No attribute " +
					doc.getNodeName() + " in class " + ConfigurationCost.class.getSimpleName());
        }
        // Any return from this method is true, since the false case throws above.
        return result;
    }
}
