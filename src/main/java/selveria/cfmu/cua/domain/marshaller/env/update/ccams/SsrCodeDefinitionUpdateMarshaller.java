/*
 * Converts an SSR code definition update to and from a binary stream and an XML tree; the update
 * holds a usage, an integer priority and an array of code ranges. In the binary form the fields
 * follow a fixed order. Priority is tracked as null through isPriorityNull rather than as an
 * object, so it is preceded by a boolean presence flag. The XML form has one child node for each
 * present attribute, named after the Attributes constants, and is read back node by node through
 * attributeFromXml. The attribute marshallers are created in initialise, which must run on the
 * shared instance before use.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ccams;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeUsage;
import selveria.cfmu.cua.domain.env.update.ccams.SsrCodeDefinitionUpdate;
import selveria.cfmu.cua.domain.marshaller.env.ccams.SsrCodeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.SsrCodeUsageMarshaller;

public class SsrCodeDefinitionUpdateMarshaller extends ClassMarshaller {

    public final static SsrCodeDefinitionUpdateMarshaller instance = new SsrCodeDefinitionUpdateMarshaller(SsrCodeDefinitionUpdate.class, false, false);

    /**
     * Constant names double as XML element names, both when writing and when resolving nodes with
     * valueOf.
     */
    public enum Attributes {
        usage,
        priority,
        codeList
    }

    public AttributeMarshaller<Attributes> _usage;
    public AttributeMarshaller<Attributes> _priority;
    public AttributeMarshaller<Attributes> _codeList;

    protected SsrCodeDefinitionUpdateMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _usage = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SsrCodeUsageMarshaller.instance));
        _priority = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The code list is an array whose elements go through the range type marshaller, while
        // priority uses the plain int marshaller.
        _codeList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SsrCodeRangeMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, MarshallingContext context) {
        final SsrCodeDefinitionUpdate value = SsrCodeDefinitionUpdate.class.cast(o);
        _usage.marshall(value.getUsage(), stream, context);
        // A presence flag is written before priority. For a set priority of 5 the stream gets
        // true, then 5. For a null priority only false is written, and the next bytes belong to
        // the code list.
        boolean notNull = !value.isPriorityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) {
            _priority.marshall(value.getPriority(), stream, context);
        }
        _codeList.marshall(value.getCodeList(), stream, context);
    }

    @Override
    public SsrCodeDefinitionUpdate unmarshall(final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final SsrCodeDefinitionUpdate value = new SsrCodeDefinitionUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SsrCodeDefinitionUpdate value, final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setUsage((SsrCodeUsage)_usage.unmarshall(stream, context));
        // This must mirror marshall, since the flag decides whether an int follows. When the flag
        // is false, setPriority is not called and the new object keeps its default priority state.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) {
            value.setPriority(_priority.unmarshallInt(stream, context));
        }
        value.setCodeList((SsrCodeRange[])_codeList.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, XmlMarshallingContext context) {
        final SsrCodeDefinitionUpdate value = SsrCodeDefinitionUpdate.class.cast(o);
        if(value.getUsage() != null) {
            stream.startNode(Attributes.usage.name());
            _usage.toXml(value.getUsage(), stream, context);
            stream.endNode();
        }
        // Priority is written through IntTypeMarshaller directly with a false argument, and
        // attributeFromXml reads it through the same marshaller's fromXmlPrimitive with the same
        // argument. The two calls have to change together.
        if(!value.isPriorityNull()) {
            stream.startNode(Attributes.priority.name());
        IntTypeMarshaller.instance.toXml(value.getPriority(), false, stream, context);
            stream.endNode();
        }
        if(value.getCodeList() != null) {
            stream.startNode(Attributes.codeList.name());
            _codeList.toXml(value.getCodeList(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SsrCodeDefinitionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final SsrCodeDefinitionUpdate value = new SsrCodeDefinitionUpdate();
        // Child nodes are accepted in any order. An attribute that is absent keeps the value given
        // by the constructor; for priority this means setPriority is never called.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final SsrCodeDefinitionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names are caught here. They surface as the exception below, which names the
            // node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case usage:
                    value.setUsage((SsrCodeUsage)_usage.fromXml(stream, context));
                    result = true;
                    break;
                case priority:
                    value.setPriority(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case codeList:
                    value.setCodeList((SsrCodeRange[])_codeList.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // Example: a child named foo makes valueOf throw, so attribute stays null, the
            // exception is dropped and result stays false. The message below then reads No
            // attribute foo in class SsrCodeDefinitionUpdate.
            if (attribute != null) {
                throw e;
            }
            //ignored
        }
        if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SsrCodeDefinitionUpdate");
        return result;
    }
}
