/*
 * Converts DbrAuaOtmv objects between their binary and XML forms: a string id, an applicability
 * date-time and an array of MergedOtmvsPerTv entries, added to the ReplyMarshaller part.
 * initialise creates the three attribute marshallers and has to run before marshall, unmarshall,
 * toXml or fromXml, which all dereference them. Binary data is the parent part followed by the
 * three fields in a fixed order that both directions share. XML output omits null fields, and XML
 * input dispatches each child element by its name, giving the parent any name this class does not
 * handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.MergedOtmvsPerTv;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbrAuaOtmvMarshaller extends ReplyMarshaller
{

    /**
     * Shared instance; nothing here calls initialise, so its fields are null until someone else
     * does.
     */
    public static final DbrAuaOtmvMarshaller instance = new DbrAuaOtmvMarshaller(DbrAuaOtmv.class,
                                                                                 false,
                                                                                 false);

    /**
     * Constant names serve as XML element names. timeStamp and error get no case in
     * attributeFromXml, so the parent handles those elements.
     */
    public enum Attributes {
        timeStamp,
        error,
        nonClusteredAuaOrClusterId,
        applicabilityDateTime,
        listOfMergedOtmvsPerTv
    }

    public AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes> _nonClusteredAuaOrClusterId;
    public AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes> _applicabilityDateTime;
    public AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes> _listOfMergedOtmvsPerTv;

    /**
     * Construct an MetaType for DbrAuaOtmv
     */
    protected DbrAuaOtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The id uses StringTypeMarshaller.instance directly, while the other two fields take
        // getTypeMarshaller() from another marshaller's singleton.
        this._nonClusteredAuaOrClusterId = new AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._applicabilityDateTime = new AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The list is an ArrayTypeMarshaller wrapping the element type marshaller, so each array
        // entry is converted by MergedOtmvsPerTvMarshaller's type marshaller.
        this._listOfMergedOtmvsPerTv = new AttributeMarshaller<DbrAuaOtmvMarshaller.Attributes>(new ArrayTypeMarshaller(MergedOtmvsPerTvMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbrAuaOtmv value = DbrAuaOtmv.class.cast(o);
        // Field order after the parent's data is id, applicability date-time, list; unmarshall
        // reads the same sequence, and changing one side alone misreads every later field.
        _nonClusteredAuaOrClusterId.marshall(value.getNonClusteredAuaOrClusterId(), stream, context);
        _applicabilityDateTime.marshall(value.getApplicabilityDateTime(), stream, context);
        _listOfMergedOtmvsPerTv.marshall(value.getListOfMergedOtmvsPerTv(), stream, context);
    }

    @Override
    public DbrAuaOtmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrAuaOtmv value = new DbrAuaOtmv();
        // Delegates to the protected overload, which fills a given object and reads the parent's
        // part first.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrAuaOtmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setNonClusteredAuaOrClusterId((String) _nonClusteredAuaOrClusterId.unmarshall(stream, context));
        value.setApplicabilityDateTime((DateTime) _applicabilityDateTime.unmarshall(stream, context));
        // The cast needs the array built by the array marshaller to have runtime type
        // MergedOtmvsPerTv[]; any other array type throws ClassCastException.
        value.setListOfMergedOtmvsPerTv((MergedOtmvsPerTv[]) _listOfMergedOtmvsPerTv.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbrAuaOtmv value = DbrAuaOtmv.class.cast(o);
        // Each field becomes one named element only when non-null. A null list produces no
        // element, so after reading it back the field is whatever the constructor set.
        if (value.getNonClusteredAuaOrClusterId() != null)
        {
            stream.startNode(Attributes.nonClusteredAuaOrClusterId.name());
            _nonClusteredAuaOrClusterId.toXml(value.getNonClusteredAuaOrClusterId(), stream, context);
            stream.endNode();
        }
        if (value.getApplicabilityDateTime() != null)
        {
            stream.startNode(Attributes.applicabilityDateTime.name());
            _applicabilityDateTime.toXml(value.getApplicabilityDateTime(), stream, context);
            stream.endNode();
        }
        if (value.getListOfMergedOtmvsPerTv() != null)
        {
            stream.startNode(Attributes.listOfMergedOtmvsPerTv.name());
            _listOfMergedOtmvsPerTv.toXml(value.getListOfMergedOtmvsPerTv(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrAuaOtmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbrAuaOtmv value = new DbrAuaOtmv();
        // Children are visited in document order between moveDown and moveUp; a later duplicate
        // element overwrites the earlier value through the setter.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    protected boolean attributeFromXml(DbrAuaOtmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        DbrAuaOtmvMarshaller.Attributes attribute = null;
        try
        {
            // Unknown names make valueOf throw with attribute still null, and that exception is
            // swallowed. Example: listOfMergedOtmvsPerTv is read here, timeStamp falls to default,
            // and a name like foo goes through the catch; both of the latter reach the parent.
            attribute = DbrAuaOtmvMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case nonClusteredAuaOrClusterId:
                    value.setNonClusteredAuaOrClusterId((String)_nonClusteredAuaOrClusterId.fromXml(stream, context));
                    result = true;
                    break;
                case applicabilityDateTime:
                    value.setApplicabilityDateTime((DateTime)_applicabilityDateTime.fromXml(stream, context));
                    result = true;
                    break;
                case listOfMergedOtmvsPerTv:
                    value.setListOfMergedOtmvsPerTv((MergedOtmvsPerTv[])_listOfMergedOtmvsPerTv.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            };
        }
        catch (IllegalArgumentException e)
        {
            // A set attribute means the failure came from reading or setting a known field, so the
            // exception propagates unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Thrown when both levels reject the element, e.g. "No attribute foo in class
            // DbrAuaOtmv".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAuaOtmv");
        }
        return result;
    }

}
