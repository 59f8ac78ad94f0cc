/*
 * Extends SynchronisationStateMarshaller with one nullable int field, lastServiceUsageFileIndex,
 * for ServiceUsageSynchronisationState. Each direction lets the superclass handle its fields first
 * and then writes or reads the extra field. The binary form is therefore whatever super.marshall
 * writes, followed by a presence flag and the int. In XML, attributeFromXml handles the new node
 * name itself and hands every other name to the superclass version. initialise calls
 * super.initialise and then creates the one attribute marshaller the binary path needs, so it must
 * run before marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.instr.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.instr.qr.ServiceUsageSynchronisationState;

/**
 * Marshaller for ServiceUsageSynchronisationState.
 */
public class ServiceUsageSynchronisationStateMarshaller
    extends SynchronisationStateMarshaller
{
    public static final ServiceUsageSynchronisationStateMarshaller instance = new ServiceUsageSynchronisationStateMarshaller(
        ServiceUsageSynchronisationState.class, false, false);

    /**
     * Only lastServiceUsageFileIndex has a case in attributeFromXml; the other twelve names
     * resolve but land in the default branch and are handed to the superclass, while the constant
     * names serve as XML node names.
     */
    public enum Attributes
    {
        lastHandledCUAInstantiationTime,
        lastHandledIndexFilename,
        lastHandledIndexOffset,
        lastHandledEventType,
        lastHandledEventId,
        lastHandledTaskId,
        lastHandledQREventType,
        lastHandledQREventId,
        lastHandledQRTaskId,
        lastHandledQRType,
        lastHandledQueryType,
        lastHandledQueryUId,
        lastServiceUsageFileIndex;
    }

    /**
     * Null until initialise runs; only the binary path uses it, since toXml and attributeFromXml
     * call IntTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _lastServiceUsageFileIndex;

    protected ServiceUsageSynchronisationStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise this marshaller and create its attribute marshallers.
     */
    public void initialise() {
        super.initialise();

        _lastServiceUsageFileIndex =
            new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // The parent's fields go first, so unmarshall must call super.unmarshall before reading
        // the extra flag.
        super.marshall(object, stream, context);
        ServiceUsageSynchronisationState value = ServiceUsageSynchronisationState.class.cast(object);

        // A null index writes just a false flag; an index of 3 writes true followed by 3.
        boolean isLastServiceUsageFileIndexNotNull = !value.isLastServiceUsageFileIndexNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isLastServiceUsageFileIndexNotNull, stream, context);

        if (isLastServiceUsageFileIndexNotNull) {_lastServiceUsageFileIndex.marshall(value.getLastServiceUsageFileIndex(), stream, context);}
    }

    public ServiceUsageSynchronisationState unmarshall(BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context)
    {
        // Creation is kept apart from filling so the protected overload can populate an instance
        // supplied by a caller.
        ServiceUsageSynchronisationState value = new ServiceUsageSynchronisationState();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ServiceUsageSynchronisationState value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // This flag sits right after the parent's data; if it is false, the index is left as a new
        // instance holds it.
        boolean isLastServiceUsageFileIndexNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isLastServiceUsageFileIndexNotNull) {value.setLastServiceUsageFileIndex(_lastServiceUsageFileIndex.unmarshallInt(stream, context));}
    }

    public void toXml(Object object, XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        ServiceUsageSynchronisationState value = ServiceUsageSynchronisationState.class.cast(object);

        // No node is written for a null index, so absence in XML means null.
        if (!value.isLastServiceUsageFileIndexNull())
        {
            stream.startNode(Attributes.lastServiceUsageFileIndex.name());
            IntTypeMarshaller.instance.toXml(value.getLastServiceUsageFileIndex(), false, stream, context);
            stream.endNode();
        }
    }

    public ServiceUsageSynchronisationState fromXml(XmlUnmarshaller stream,
                                  XmlUnmarshallingContext context)
    {
        // Parent fields are read through the delegation in attributeFromXml rather than through
        // super.fromXml, so they are set on this same instance.
        ServiceUsageSynchronisationState value = new ServiceUsageSynchronisationState();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(
        ServiceUsageSynchronisationState value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(
                stream.getNodeName());

            switch (attribute)
            {
                case lastServiceUsageFileIndex:
                {
                    value.setLastServiceUsageFileIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

                default:
                {
                    break;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // A null attribute means valueOf rejected the name, and the exception is dropped so
            // the superclass gets a try; otherwise the failure came from parsing the value and is
            // rethrown.
            if (attribute != null)
            {
                throw e;
            }
        }

        // Reached for names in the default branch and for names not in this enum (valueOf throws
        // and the exception is swallowed).
        if (!result)
        {
            // The superclass receives the same object and node, so any parent field it recognises
            // is set on this instance.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // For an unknown node named foo the message reads "No attribute foo in class
            // ServiceUsageSynchronisationState".
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class ServiceUsageSynchronisationState");
        }

        return result;
    }
}
