/*
 * Maps SSRInfo objects to and from binary and XML by handing each of its two fields, code and
 * mode, to its own AttributeMarshaller built in initialise. In binary the fields are written and
 * read in one fixed order, code then mode, with no names on the wire, so marshall and unmarshall
 * must stay in step. In XML each non-null field becomes a child element named after its Attributes
 * constant. On reading, the children are walked and each one is dispatched by element name in
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SSRInfo;
import selveria.cfmu.cua.domain.flight.shared.SSRMode;

public class SSRInfoMarshaller
    extends ClassMarshaller
{
    /**
     * These constant names serve as the XML element names, both when toXml writes the fields and
     * when attributeFromXml matches the children.
     */
    public static enum Attributes
    {
        code,
        mode,
    }
    
    public static final SSRInfoMarshaller instance =
        new SSRInfoMarshaller(SSRInfo.class, false, false);

    public AttributeMarshaller<Attributes> _code;
    public AttributeMarshaller<Attributes> _mode;
    
    protected SSRInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        // The field marshallers are built here and not in the constructor, so initialise must run
        // before any marshall, unmarshall, toXml or fromXml call reaches these fields.
        _code = new AttributeMarshaller(StringTypeMarshaller.instance);
        // mode goes through an EnumTypeMarshaller that wraps the shared SSRModeMarshaller, which
        // writes the ordinal in binary and the name in XML.
        _mode = new AttributeMarshaller(new EnumTypeMarshaller(SSRModeMarshaller.instance));
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SSRInfo value = SSRInfo.class.cast(o);
        _code.marshall(value.getCode(), stream, context);
        _mode.marshall(value.getMode(), stream, context);
    }
    
    public SSRInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This builds a fresh instance and hands it to the protected overload, which only fills in
        // the fields.
        SSRInfo value = new SSRInfo();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(SSRInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The fields are read in the same order marshall writes them. Swapping these two lines
        // would hand the code's bytes to the mode marshaller.
        value.setCode((String) _code.unmarshall(stream, context));
        value.setMode((SSRMode) _mode.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        SSRInfo value = SSRInfo.class.cast(o);
        
        if (value.getCode() != null)
        { // nulls are not written
            stream.startNode(Attributes.code.name());
            _code.toXml(value.getCode(), stream, context);
            stream.endNode();
        }
            if (value.getMode() != null)
        { // nulls are not written
            stream.startNode(Attributes.mode.name());
            _mode.toXml(value.getMode(), stream, context);
            stream.endNode();
        }
            }
    
    public SSRInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SSRInfo value = new SSRInfo();
        // Each child element holds one field. moveDown enters the child and moveUp returns to the
        // SSRInfo element before hasMoreChildren is checked again. A field with no child element
        // keeps whatever a new SSRInfo starts with.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SSRInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;    
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case code:
                value.setCode((String) _code.fromXml(stream, context));
                result = true;
                break;
            case mode:
                value.setMode((SSRMode) _mode.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // attribute is still null only when Attributes.valueOf rejected the element name. An
            // IllegalArgumentException thrown by a field's fromXml after the name matched, such as
            // an unknown SSRMode name, is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // No such attribute
        }
        // For an element named foo, valueOf fails, result stays false, and the caller gets "No
        // attribute foo in class SSRInfo".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "SSRInfo");
        return result;
    }
}
