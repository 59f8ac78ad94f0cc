/*
 * Converts DbrModTvHotspot objects to and from a binary stream and XML, covering seven attributes
 * beyond those of ReplyMarshaller: day of traffic, three StatusYesNo update flags, mod status,
 * baseline id and an array of TvWithHotspot. On output the superclass runs first and this class's
 * attributes follow in one fixed order. The binary reader relies on that order, while the XML
 * reader goes by node name instead. initialise builds the per-attribute marshallers and must run
 * before any conversion. attributeFromXml handles this class's node names and passes any other
 * name to the superclass, throwing when neither accepts it.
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
import selveria.cfmu.cua.domain.atfcm.DbrModTvHotspot;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvWithHotspot;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

// $codepro.audit.disable
/**
 *
 * Generated marshaller for class DbrModTvHotspot.
 *
 * This marshaller extends: - ReplyMarshaller
 *
 * - DbrModTvHotspotMarshaller
 */
public class DbrModTvHotspotMarshaller extends ReplyMarshaller
{
    /**
     * The instance of this type marshaller.
     */
    public static final DbrModTvHotspotMarshaller instance = new DbrModTvHotspotMarshaller(DbrModTvHotspot.class, false, false);

    /**
     * The attributes' names of this type marshaller.
     */
    public static enum Attributes
    {
        /**
         * Constant names double as XML node names through name() in toXml and valueOf in
         * attributeFromXml, so renaming one changes the XML. timeStamp and error have no case here
         * and are left to the superclass.
         */
        timeStamp,
        error,
        dayOfTraffic,
        updateProblemHotspot,
        updateLocationOfInterestHotspot,
        updateDNP,
        modStatus,
        baselineId,
        listTvWithHotspot;
    }

    /**
     * Null until initialise assigns them; each holds the marshaller for one attribute and is used
     * by both the binary and the XML methods.
     */
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _updateProblemHotspot;
    public AttributeMarshaller<Attributes> _updateLocationOfInterestHotspot;
    public AttributeMarshaller<Attributes> _updateDNP;
    public AttributeMarshaller<Attributes> _modStatus;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _listTvWithHotspot;

    /**
     * Constructor.
     *
     * @param type the class marshalled
     */
    protected DbrModTvHotspotMarshaller( final Class<?> type,
                                         final boolean isAbstract,
                                         final boolean isFinal )
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises this marshaller.
     */
    @Override
    public void initialise()
    {
        // Superclass marshallers are prepared first, so inherited attributes can be handled before
        // the seven declared here.
        super.initialise();

        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // The three update flags share the StatusYesNo enum, but each gets its own
        // EnumTypeMarshaller instance built from the same StatusYesNoMarshaller singleton.
        _updateProblemHotspot = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _updateLocationOfInterestHotspot = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _updateDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        // ModStatus is wrapped as an enum, while Date and BaselineId reuse the type marshaller
        // exposed by their singletons.
        _modStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // The array marshaller wraps the TvWithHotspot element marshaller, which matches the
        // TvWithHotspot[] cast used when reading.
        _listTvWithHotspot = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvWithHotspotMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes the value's attributes to the binary stream.
     */
    @Override
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
        // Inherited attributes go first, as unmarshall expects; the cast throws ClassCastException
        // for an object that is not a DbrModTvHotspot.
        super.marshall(o, stream, context);
        final DbrModTvHotspot value = DbrModTvHotspot.class.cast(o);

        // The seven writes must keep the order of the reads in unmarshall, because reading is
        // purely positional. For example, swapping updateDNP and modStatus here would hand a
        // StatusYesNo-encoded value to the ModStatus reader. Null values are passed through,
        // whereas toXml leaves them out.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _updateProblemHotspot.marshall(value.getUpdateProblemHotspot(), stream, context);
        _updateLocationOfInterestHotspot.marshall(value.getUpdateLocationOfInterestHotspot(), stream, context);
        _updateDNP.marshall(value.getUpdateDNP(), stream, context);
        _modStatus.marshall(value.getModStatus(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _listTvWithHotspot.marshall(value.getListTvWithHotspot(), stream, context);
    }

    /**
     * Reads a new value from the binary stream.
     */
    @Override
    public DbrModTvHotspot unmarshall( final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context )
    {
        // The object is created here and filled by the protected overload, which a subclass can
        // extend to read fields after these.
        final DbrModTvHotspot value = new DbrModTvHotspot();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads the value's attributes from the binary stream.
     */
    protected void unmarshall( final DbrModTvHotspot value,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        // Consuming the inherited attributes first positions the stream at dayOfTraffic.
        super.unmarshall(value, stream, context);

        value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
        // The three StatusYesNo flags are read in the same order as they were written: problem
        // hotspot, location-of-interest hotspot, then DNP.
        value.setUpdateProblemHotspot((StatusYesNo)_updateProblemHotspot.unmarshall(stream, context));
        value.setUpdateLocationOfInterestHotspot((StatusYesNo)_updateLocationOfInterestHotspot.unmarshall(stream, context));
        value.setUpdateDNP((StatusYesNo)_updateDNP.unmarshall(stream, context));
        value.setModStatus((ModStatus)_modStatus.unmarshall(stream, context));
        value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, context));
        // The cast must match the array type built by the ArrayTypeMarshaller in initialise, or a
        // ClassCastException is raised.
        value.setListTvWithHotspot((TvWithHotspot[])_listTvWithHotspot.unmarshall(stream, context));
    }

    /**
     * Writes the value's non-null attributes as XML nodes.
     */
    @Override
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        // Inherited nodes are emitted before this class's nodes, inside whatever node the caller
        // has opened.
        super.toXml(o, stream, context);
        final DbrModTvHotspot value = DbrModTvHotspot.class.cast(o);

        // A null attribute gets no node, so on reading the field keeps the value set by the
        // no-argument constructor.
        if ( value.getDayOfTraffic() != null ) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        // Each flag is written as its own node, so one unset flag does not affect the others.
        if ( value.getUpdateProblemHotspot() != null ) {
            stream.startNode(Attributes.updateProblemHotspot.name());
            _updateProblemHotspot.toXml(value.getUpdateProblemHotspot(), stream, context);
            stream.endNode();
        }
        if ( value.getUpdateLocationOfInterestHotspot() != null ) {
            stream.startNode(Attributes.updateLocationOfInterestHotspot.name());
            _updateLocationOfInterestHotspot.toXml(value.getUpdateLocationOfInterestHotspot(), stream, context);
            stream.endNode();
        }
        if ( value.getUpdateDNP() != null ) {
            stream.startNode(Attributes.updateDNP.name());
            _updateDNP.toXml(value.getUpdateDNP(), stream, context);
            stream.endNode();
        }
        if ( value.getModStatus() != null ) {
            stream.startNode(Attributes.modStatus.name());
            _modStatus.toXml(value.getModStatus(), stream, context);
            stream.endNode();
        }
        if ( value.getBaselineId() != null ) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if ( value.getListTvWithHotspot() != null ) {
            stream.startNode(Attributes.listTvWithHotspot.name());
            _listTvWithHotspot.toXml(value.getListTvWithHotspot(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Reads a new value from the XML child nodes.
     */
    @Override
    public DbrModTvHotspot fromXml( final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context )
    {
        final DbrModTvHotspot value = new DbrModTvHotspot();

        // Children are read in document order, not in the order toXml writes them. moveDown and
        // moveUp keep the reader at the parent between iterations, and a repeated node name
        // overwrites the earlier value. The boolean from attributeFromXml is ignored because a
        // node nobody accepts throws instead.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Reads the attribute named by the current XML node into the value.
     */
    protected boolean attributeFromXml( final DbrModTvHotspot value,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException while attribute is
            // still null. That exception is swallowed below, so the node falls through to the
            // superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch ( attribute ) {
                case dayOfTraffic:
                {
                    value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
                    result = true;
                }
                break;
                case updateProblemHotspot:
                {
                    value.setUpdateProblemHotspot((StatusYesNo)_updateProblemHotspot.fromXml(stream, context));
                    result = true;
                }
                break;
                case updateLocationOfInterestHotspot:
                {
                    value.setUpdateLocationOfInterestHotspot((StatusYesNo)_updateLocationOfInterestHotspot.fromXml(stream, context));
                    result = true;
                }
                break;
                case updateDNP:
                {
                    value.setUpdateDNP((StatusYesNo)_updateDNP.fromXml(stream, context));
                    result = true;
                }
                break;
                case modStatus:
                {
                    value.setModStatus((ModStatus)_modStatus.fromXml(stream, context));
                    result = true;
                }
                break;
                case baselineId:
                {
                    value.setBaselineId((BaselineId)_baselineId.fromXml(stream, context));
                    result = true;
                }
                break;
                case listTvWithHotspot:
                {
                    value.setListTvWithHotspot((TvWithHotspot[])_listTvWithHotspot.fromXml(stream, context));
                    result = true;
                }
                break;
                // timeStamp and error land here with result false, which hands them to the
                // superclass.
                default:
                    break;
            }
        } catch ( IllegalArgumentException e ) {
            // attribute is non-null only once the name has matched, so an exception at this point
            // comes from reading or setting that attribute and is passed on.
            if (attribute != null) {
                throw e;
            }
            // NOP
        }

        // Only names not handled above reach the superclass, which sees the same node and can
        // claim inherited attributes.
        if ( !result ) {
            result = super.attributeFromXml(value, stream, context);
        }

        // For example, a node named foo that the superclass also rejects raises "No attribute foo
        // in class DbrModTvHotspot"; as a result, the method only ever returns true.
        if ( !result ) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrModTvHotspot");
        }

        return result;
    }
}
