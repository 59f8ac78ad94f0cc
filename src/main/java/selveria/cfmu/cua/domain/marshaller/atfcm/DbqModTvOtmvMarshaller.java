/*
 * Converts DbqModTvOtmv query objects to and from a binary stream and an XML tree, covering a day
 * of traffic, a baseline id and an array of TvWithDurationAndTacticalOTVMVs entries beyond the
 * QueryMarshaller part. initialise wires one attribute marshaller per field from other
 * marshallers' shared instances, and must run before any conversion. marshall and unmarshall write
 * and read the superclass part and then the three fields in the same fixed order. toXml writes
 * each non-null field as a child element named after its Attributes constant, and fromXml reads
 * children by name, passing names it does not know to the superclass.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.TvWithDurationAndTacticalOTVMVs;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqModTvOtmvMarshaller extends QueryMarshaller {

    /**
     * Shared singleton built without calling initialise, so its attribute marshallers are null
     * until initialise runs.
     */
    public static final DbqModTvOtmvMarshaller instance =
            new DbqModTvOtmvMarshaller(
            selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv.class, false, false);

    /**
     * The attribute names.
     */
    public static enum Attributes {

        dayOfTraffic,
        baselineId,
        tvsWithDurationAndTacticalOTVMVs;
    }

    // Marshaller set used for this class only
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _tvsWithDurationAndTacticalOTVMVs;

    /**
     * Constructor.
     *
     * @param type the object type
     * @param isAbstract true if this class is abstract
     * @param isFinal true if this class is final
     */
    protected DbqModTvOtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // Array entries are converted one by one by TvWithDurationAndTacticalOTVMVsMarshaller's
        // type marshaller; the raw ArrayTypeMarshaller is what the unchecked suppression covers.
        _tvsWithDurationAndTacticalOTVMVs = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller
                    (TvWithDurationAndTacticalOTVMVsMarshaller.instance.getTypeMarshaller()));

    }

    /** {@inheritDoc} */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass state comes first and the three fields follow in the order unmarshall reads
        // them; the binary format has no field names, so order alone ties each value to its field.
        super.marshall(o, stream, context);
        // Throws ClassCastException when o is not a DbqModTvOtmv.
        DbqModTvOtmv value = DbqModTvOtmv.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _tvsWithDurationAndTacticalOTVMVs.marshall(value.getTvsWithDurationAndTacticalOTVMVs(), stream, context);
    }

    /** {@inheritDoc} */
    public DbqModTvOtmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload does the reading into this fresh object.
        DbqModTvOtmv value = new DbqModTvOtmv();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** {@inheritDoc} */
    protected void unmarshall(
            DbqModTvOtmv value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        // Succeeds only if the array marshaller returns a TvWithDurationAndTacticalOTVMVs[]; any
        // other runtime array type throws ClassCastException.
        value.setTvsWithDurationAndTacticalOTVMVs((TvWithDurationAndTacticalOTVMVs[]) _tvsWithDurationAndTacticalOTVMVs.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqModTvOtmv value = DbqModTvOtmv.class.cast(o);
        // Null fields are left out of the XML entirely, whereas marshall passes them on to the
        // attribute marshallers.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if (value.getTvsWithDurationAndTacticalOTVMVs() != null) {
            stream.startNode(Attributes.tvsWithDurationAndTacticalOTVMVs.name());
            _tvsWithDurationAndTacticalOTVMVs.toXml(value.getTvsWithDurationAndTacticalOTVMVs(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public DbqModTvOtmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqModTvOtmv value = new DbqModTvOtmv();
        // Every child element is visited between moveDown and moveUp, so elements may appear in
        // any order and a repeated one calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Parses an attribute from XML in the current node. 
     * 
     * @param value the object that will hold the state
     * @param stream the XML stream to read
     * @param context the context of the unmarshalling
     * @return true if the attribute was read
     */
    protected boolean attributeFromXml(
            DbqModTvOtmv value, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside Attributes makes valueOf throw IllegalArgumentException while
            // attribute is still null; the catch swallows that case so the superclass can try the
            // node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case baselineId:
                    value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
                    result = true;
                    break;
                case tvsWithDurationAndTacticalOTVMVs:
                    value.setTvsWithDurationAndTacticalOTVMVs((TvWithDurationAndTacticalOTVMVs[]) _tvsWithDurationAndTacticalOTVMVs.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException e) {
            // Once attribute is set, the exception came from reading that element's content and is
            // rethrown so the real cause is kept.
            if (attribute != null) {
                throw e;
            }
            // OK
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Thrown when the superclass rejects the node too; a node named foo gives "No
            // attribute foo in class DbqModTvOtmv".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModTvOtmv");
        }
        return result;
    }

}
