/*
 * Converts MCDMUpdateMeasureReply objects, whose only field is the update status, to and from a
 * binary stream and an XML tree. initialise sets up the status marshaller, an EnumTypeMarshaller
 * over MCDMMeasureUpdateStatusMarshaller, and must run before any marshalling call. In binary the
 * status is the whole payload. In XML it appears as one updateStatus child element, written only
 * when the status is set.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureUpdateStatus;
import selveria.cfmu.mcdm.iem.MCDMUpdateMeasureReply;

@SuppressWarnings("unused")
public class MCDMUpdateMeasureReplyMarshaller extends ClassMarshaller {

	/**
	 * Shared instance with abstractType and finalType false; the protected constructor allows
	 * subclasses.
	 */
	public static final MCDMUpdateMeasureReplyMarshaller instance = new MCDMUpdateMeasureReplyMarshaller(MCDMUpdateMeasureReply.class, false, false);

    /**
     * updateStatus is also the XML element name, looked up by valueOf when reading.
     */
    public enum Attributes { updateStatus }

    /**
     * Stays null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _updateStatus;

    protected MCDMUpdateMeasureReplyMarshaller(Class<?> type, boolean abstractType, boolean finalType)
    {
        super(type, abstractType, finalType);
    }

    public void initialise()
    {
        super.initialise();

        _updateStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMMeasureUpdateStatusMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MCDMUpdateMeasureReply value = MCDMUpdateMeasureReply.class.cast(o);
        // No presence flag is written here; a null status is passed to the attribute marshaller as
        // it is.
        _updateStatus.marshall(value.getUpdateStatus(), stream, context);
    }

    public MCDMUpdateMeasureReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty reply and fills it through the protected overload, which subclasses can
        // reuse.
        MCDMUpdateMeasureReply value = new MCDMUpdateMeasureReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MCDMUpdateMeasureReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setUpdateStatus((MCDMMeasureUpdateStatus) _updateStatus.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MCDMUpdateMeasureReply value = MCDMUpdateMeasureReply.class.cast(o);
        // A null status writes no child element, so on reading the reply comes back with only what
        // new MCDMUpdateMeasureReply sets.
        if (value.getUpdateStatus() != null)
        {
            stream.startNode(Attributes.updateStatus.name());
            _updateStatus.toXml(value.getUpdateStatus(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Any child other than updateStatus makes attributeFromXml throw, so this reply accepts only
     * that element, repeated or not.
     */
    public MCDMUpdateMeasureReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMUpdateMeasureReply value = new MCDMUpdateMeasureReply();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(MCDMUpdateMeasureReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // attribute stays null only when the element name is unknown; that lets the catch below
        // pass on errors from reading the status.
        Attributes attribute = null;
        try
        {
            // An unknown name is caught and reported as the "No attribute" error below. An
            // IllegalArgumentException raised while reading the status is passed on to the caller.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute)
            {
                case updateStatus: value.setUpdateStatus((MCDMMeasureUpdateStatus) _updateStatus.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // For example, an element named "status" fails with "No attribute status in class
        // MCDMUpdateMeasureReply".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMUpdateMeasureReply");
        return result;
    }

}
