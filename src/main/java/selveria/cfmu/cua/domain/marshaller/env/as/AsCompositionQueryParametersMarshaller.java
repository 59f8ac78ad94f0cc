/*
 * Converts AsCompositionQueryParameters to and from binary and XML, adding a reference time on top
 * of the fields handled by QueryParametersMarshaller. The reference time goes through the type
 * marshaller that DateTimeMarshaller's shared instance provides, in both the binary and the XML
 * paths. Binary fields are written superclass first and read back in the same order. XML writes a
 * referenceTime node only when the value is set, reads child nodes by name and passes unknown
 * names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.as.AsCompositionQueryParameters;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class AsCompositionQueryParametersMarshaller extends QueryParametersMarshaller
{
    /**
     * referencePeriod is listed here but has no case in this class's switch, so that node is
     * decoded only if the superclass accepts it.
     */
    public static enum Attributes
    {
        referencePeriod,
        referenceTime;
    }

    public static final AsCompositionQueryParametersMarshaller instance
        = new AsCompositionQueryParametersMarshaller(AsCompositionQueryParameters.class, false, false);

    /**
     * Created in initialise and null before that.
     */
    public AttributeMarshaller<Attributes> _referenceTime;

    protected AsCompositionQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Uses the type marshaller obtained from DateTimeMarshaller, not the DateTimeMarshaller
        // itself.
        _referenceTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        AsCompositionQueryParameters value = AsCompositionQueryParameters.class.cast(o);
        // Written after every superclass field, and unmarshall reads it at the same position.
        _referenceTime.marshall(value.getReferenceTime(), stream, context);
    }

    @Override
    public AsCompositionQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AsCompositionQueryParameters value = new AsCompositionQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AsCompositionQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // The cast to DateTime relies on the type marshaller chosen in initialise.
        value.setReferenceTime((DateTime) _referenceTime.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AsCompositionQueryParameters value = AsCompositionQueryParameters.class.cast(o);
        // A null reference time produces no node, and fromXml then leaves the field as
        // constructed.
        if (value.getReferenceTime() != null) {
            stream.startNode(Attributes.referenceTime.name());
            _referenceTime.toXml(value.getReferenceTime(), stream, context);
            stream.endNode();
        }           
    }

    @Override
    public AsCompositionQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AsCompositionQueryParameters value = new AsCompositionQueryParameters();
        // Each pass enters one child, decodes it and moves back up, so the cursor is at the parent
        // again before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AsCompositionQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case referenceTime:
                    value.setReferenceTime((DateTime) _referenceTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException x) {
            // An exception after attribute was set comes from decoding the value, not from an
            // unknown name, so it propagates.
            if (attribute != null) {
                throw x;
            }
            // no attribute with given name, not an error: call super method just below
        }
        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (! result) {
            // Neither this class nor the superclass accepted the node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AsCompositionQueryParameters");
        }
        return result;
    }

}
