/*
 * Converts DbqModTvHotspot query objects to and from a binary stream and an XML tree, covering a
 * day of traffic, a baseline id, three StatusYesNo update flags and an array of TvWithHotspot
 * entries on top of the QueryMarshaller part. initialise must run first to build one attribute
 * marshaller per field. The binary methods write and read the superclass part and then the six
 * fields in one fixed order. The XML methods emit only non-null fields as named child elements and
 * read them back by name, handing unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbqModTvHotspot;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvWithHotspot;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqModTvHotspotMarshaller extends QueryMarshaller {
    /**
     * Shared singleton; its attribute marshaller fields are null until initialise has been called,
     * and every conversion method dereferences them.
     */
    public static final DbqModTvHotspotMarshaller instance =
            new DbqModTvHotspotMarshaller(
            selveria.cfmu.cua.domain.atfcm.DbqModTvHotspot.class, false, false);

    /**
     * The attribute names.
     */
    public static enum Attributes {

        dayOfTraffic,
        baselineId,
        updateProblemHotspot,
        updateLocationOfInterestHotspot,
        updateDNP,
        listTvWithHotspot;
    }

    // Marshaller set used for this class only
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _updateProblemHotspot;
    public AttributeMarshaller<Attributes> _updateLocationOfInterestHotspot;
    public AttributeMarshaller<Attributes> _updateDNP;
    public AttributeMarshaller<Attributes> _listTvWithHotspot;

    /**
     * Constructor.
     *
     * @param type the object type
     * @param isAbstract true if this class is abstract
     * @param isFinal true if this class is final
     */
    protected DbqModTvHotspotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // The three flags each get their own EnumTypeMarshaller built over
        // StatusYesNoMarshaller.instance itself, not over a getTypeMarshaller() result as the
        // other fields use.
        _updateProblemHotspot = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
        _updateLocationOfInterestHotspot = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
        _updateDNP = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
        // Each TvWithHotspot array entry is converted by TvWithHotspotMarshaller's type marshaller
        // through the raw ArrayTypeMarshaller, which is what the unchecked suppression covers.
        _listTvWithHotspot = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller
                    (TvWithHotspotMarshaller.instance.getTypeMarshaller()));

    }

    /** {@inheritDoc} */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass part is written first, then the six fields; unmarshall reads in exactly
        // this order, so adding or moving a field means changing both methods the same way.
        super.marshall(o, stream, context);
        DbqModTvHotspot value = DbqModTvHotspot.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        // Null flags are not filtered here; whatever null handling there is lies in the attribute
        // marshaller.
        _updateProblemHotspot.marshall(value.getUpdateProblemHotspot(), stream, context);
        _updateLocationOfInterestHotspot.marshall(value.getUpdateLocationOfInterestHotspot(), stream, context);
        _updateDNP.marshall(value.getUpdateDNP(), stream, context);
        _listTvWithHotspot.marshall(value.getListTvWithHotspot(), stream, context);
    }

    /** {@inheritDoc} */
    public DbqModTvHotspot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the empty object and lets the protected overload fill it from the stream.
        DbqModTvHotspot value = new DbqModTvHotspot();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** {@inheritDoc} */
    protected void unmarshall(
            DbqModTvHotspot value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        // The casts rely on each attribute marshaller returning the field's own type; a mismatch
        // throws ClassCastException.
        value.setUpdateProblemHotspot((StatusYesNo) _updateProblemHotspot.unmarshall(stream, context));
        value.setUpdateLocationOfInterestHotspot((StatusYesNo) _updateLocationOfInterestHotspot.unmarshall(stream, context));
        value.setUpdateDNP((StatusYesNo) _updateDNP.unmarshall(stream, context));
        value.setListTvWithHotspot((TvWithHotspot[]) _listTvWithHotspot.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqModTvHotspot value = DbqModTvHotspot.class.cast(o);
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
        // As with every field here, a null flag produces no element at all, so an absent
        // updateProblemHotspot element on reading leaves the flag at the new object's default.
        if (value.getUpdateProblemHotspot() != null) {
            stream.startNode(Attributes.updateProblemHotspot.name());
            _updateProblemHotspot.toXml(value.getUpdateProblemHotspot(), stream, context);
            stream.endNode();
        }
        if (value.getUpdateLocationOfInterestHotspot() != null) {
            stream.startNode(Attributes.updateLocationOfInterestHotspot.name());
            _updateLocationOfInterestHotspot.toXml(value.getUpdateLocationOfInterestHotspot(), stream, context);
            stream.endNode();
        }
        if (value.getUpdateDNP() != null) {
            stream.startNode(Attributes.updateDNP.name());
            _updateDNP.toXml(value.getUpdateDNP(), stream, context);
            stream.endNode();
        }
        // The whole array is written inside one listTvWithHotspot element, and an empty array
        // still produces that element because only null is skipped.
        if (value.getListTvWithHotspot() != null) {
            stream.startNode(Attributes.listTvWithHotspot.name());
            _listTvWithHotspot.toXml(value.getListTvWithHotspot(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public DbqModTvHotspot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqModTvHotspot value = new DbqModTvHotspot();
        // Children are read one at a time with moveDown and moveUp around each, so their order is
        // free; a repeated element simply calls the matching setter again.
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
            DbqModTvHotspot value, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException with attribute still
            // null; that case is swallowed below so super.attributeFromXml can try the node.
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
                // The three flag cases differ only in setter and marshaller; a new flag needs a
                // constant, a field, an initialise line, binary write and read calls, a toXml
                // block and a case here.
                case updateProblemHotspot:
                    value.setUpdateProblemHotspot((StatusYesNo) _updateProblemHotspot.fromXml(stream, context));
                    result = true;
                    break;
                case updateLocationOfInterestHotspot:
                    value.setUpdateLocationOfInterestHotspot((StatusYesNo) _updateLocationOfInterestHotspot.fromXml(stream, context));
                    result = true;
                    break;
                case updateDNP:
                    value.setUpdateDNP((StatusYesNo) _updateDNP.fromXml(stream, context));
                    result = true;
                    break;
                case listTvWithHotspot:
                    value.setListTvWithHotspot((TvWithHotspot[]) _listTvWithHotspot.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException e) {
            // An exception with attribute set comes from reading a recognised element's content,
            // such as a bad flag value, and is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // OK
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Raised when no class in the chain takes the node; for a node named foo the message
            // is "No attribute foo in class DbqModTvHotspot".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModTvHotspot");
        }
        return result;
    }
}
