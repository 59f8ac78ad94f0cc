/*
 * Converts EfpmGroupInfo objects to and from a binary stream and an XML tree. Calling initialise
 * on the shared instance creates one AttributeMarshaller per field, and every conversion method
 * uses those fields, so initialise must run first. marshall and unmarshall walk the same fixed
 * field order: duration, queryOriginator, aircId, adep, ades, groupId. A boolean flag before
 * duration records whether it is set, so the two methods must always be changed together. toXml
 * writes one child node per present field, named after its Attributes constant, and fromXml
 * dispatches each child back to a setter by that node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.EfpmGroupInfo;
import selveria.cfmu.cua.domain.flight.shared.QueryOriginator;
import selveria.cfmu.cua.domain.marshaller.flight.shared.QueryOriginatorMarshaller;

/**
 * Marshaller for instances of
 * {@link selveria.cfmu.cua.domain.flight.ifps.EfpmGroupInfo} class.
 * 
 */
public class EfpmGroupInfoMarshaller extends ClassMarshaller {

    /**
     * Default instance of the {@link EfpmGroupInfoMarshaller}.
     */
    public final static EfpmGroupInfoMarshaller instance = new EfpmGroupInfoMarshaller(EfpmGroupInfo.class, false, false);
    /**
     * Holds one attribute marshaller per EfpmGroupInfo field; each of these six fields stays null
     * until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _queryOriginator;
    public AttributeMarshaller<Attributes> _aircId;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _groupId;

    /**
     * {@link EfpmGroupInfo } attributes marshalled by
     * {@link selveria.cfmu.cua.domain.marshaller.flight.ifps.EfpmGroupInfoMarshaller}.
     * 
     */
    public enum Attributes {
        /**
         * The constant names are the XML node names: toXml writes them with name() and
         * attributeFromXml looks them up with valueOf. Renaming a constant therefore changes the
         * XML format and stops older documents from being read.
         */
        duration,
        queryOriginator,
        aircId,
        adep,
        ades,
        groupId
    }

    /**
     * Constructor.
     * 
     * @param type The type of objects the marshaller handles.
     * @param isAbstract True if the class is abstract, false otherwise.
     * @param isFinal True if the class is final, false otherwise.
     */
    protected EfpmGroupInfoMarshaller(Class<?> type,
                               boolean isAbstract,
                               boolean isFinal) {
         // The shared instance passes EfpmGroupInfo.class with both flags false.
         super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // The superclass is initialised before the attribute marshallers are built; none of the
        // conversion methods below can run until these assignments are done.
        super.initialise();
        this._duration = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
        // The nested query originator is handled by the type marshaller of
        // QueryOriginatorMarshaller's shared instance, so its layout is defined there rather than
        // here.
        this._queryOriginator = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(QueryOriginatorMarshaller.instance.getTypeMarshaller());
        this._aircId = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._adep = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._ades = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._groupId = new AttributeMarshaller<EfpmGroupInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException when o is not an EfpmGroupInfo.
        EfpmGroupInfo value = EfpmGroupInfo.class.cast(o);

        // The flag comes first so the reader knows whether an int follows. For example, an unset
        // duration writes only false, and the next value in the stream is the query originator.
        boolean notNull = !value.isDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._duration.marshall(value.getDuration(),
                                    stream,
                                    context);
        }
        // The remaining five values are passed as they are, with no flag written by this method,
        // in the same order that unmarshall reads them.
        this._queryOriginator.marshall(value.getQueryOriginator(),
                                       stream,
                                       context);
        this._aircId.marshall(value.getAircId(),
                              stream,
                              context);
        this._adep.marshall(value.getAdep(),
                            stream,
                            context);
        this._ades.marshall(value.getAdes(),
                            stream,
                            context);
        this._groupId.marshall(value.getGroupId(),
                               stream,
                               context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EfpmGroupInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is filled in by the protected overload, which works on an instance that
        // already exists.
        EfpmGroupInfo value = new EfpmGroupInfo();
        unmarshall(value,
                   stream,
                   context);
        return value;
    }

    /**
     * Initialise the information from the provided stream.
     * 
     * @param value The {@link EfpmGroupInfo} instance to populate.
     * @param stream The stream data should be unmarshalled from.
     * @param context The context being used for unmarshalling.
     */
    protected void unmarshall(EfpmGroupInfo value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        // The flag must be read before anything else to match marshall. When it is false,
        // setDuration is never called and duration keeps whatever a new EfpmGroupInfo holds.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setDuration(this._duration.unmarshallInt(stream, context));
        }
        // Reads follow the write order exactly; swapping any two would shift every later field
        // onto the wrong bytes.
        value.setQueryOriginator(this._queryOriginator.unmarshall(stream, context));
         
        value.setAircId(this._aircId.unmarshall(stream, context));
         
        value.setAdep(this._adep.unmarshall(stream, context));
         
        value.setAdes(this._ades.unmarshall(stream, context));
         
        value.setGroupId(this._groupId.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EfpmGroupInfo value = EfpmGroupInfo.class.cast(o);

        // Absent fields produce no node at all, so an unset duration or a null string leaves no
        // trace in the XML and stays unset after fromXml.
        if (!value.isDurationNull()) {
            stream.startNode(Attributes.duration.name());
            // duration is written through the shared IntTypeMarshaller directly, not through
            // _duration, with the same false argument that fromXmlPrimitive receives when it is
            // read back.
            IntTypeMarshaller.instance.toXml(value.getDuration(),
                                             false,
                                             stream,
                                             context);
            stream.endNode();
        }
        if (value.getQueryOriginator() != null) {
            stream.startNode(Attributes.queryOriginator.name());
            this._queryOriginator.toXml(value.getQueryOriginator(),
                                        stream,
                                        context);
            stream.endNode();
        }
        if (value.getAircId() != null) {
            stream.startNode(Attributes.aircId.name());
            this._aircId.toXml(value.getAircId(),
                               stream,
                               context);
            stream.endNode();
        }
        if (value.getAdep() != null) {
            stream.startNode(Attributes.adep.name());
            this._adep.toXml(value.getAdep(),
                             stream,
                             context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(Attributes.ades.name());
            this._ades.toXml(value.getAdes(),
                             stream,
                             context);
            stream.endNode();
        }
        if (value.getGroupId() != null) {
            stream.startNode(Attributes.groupId.name());
            this._groupId.toXml(value.getGroupId(),
                                stream,
                                context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EfpmGroupInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children are applied in the order they appear, so their order in the XML does not
        // matter; a repeated child name overwrites the earlier value.
        EfpmGroupInfo value =  new EfpmGroupInfo();

        // initialise attributes from each child node
        while(stream.hasMoreChildren()) {
            // moveDown enters the current child and moveUp returns to the parent, so that
            // hasMoreChildren next looks at the following sibling.
            stream.moveDown();
            // The boolean result is ignored here because every failure is raised as an exception.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Set the attribute of the given instance from the given stream.
     * 
     * @param value The instance to initialise from the stream.
     * @param stream The stream being read from.
     * @param context The context being used for unmarshalling.
     * @return True if the attribute was set.
     * @throws IllegalArgumentException Thrown if the expected attribute is not
     * present on the provided instance.
     */
    protected boolean attributeFromXml(EfpmGroupInfo value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        // attribute stays null only when valueOf rejects the node name, which is how the catch
        // below tells an unknown name apart from a failure while parsing a known attribute.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant. It is
            // caught so the failure is reported with the node name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case duration:
                    // duration is read as a primitive int, mirroring the direct IntTypeMarshaller
                    // call in toXml.
                    value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case queryOriginator:
                    value.setQueryOriginator(this._queryOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case aircId:
                    value.setAircId(this._aircId.fromXml(stream, context));
                    result = true;
                    break;
                case adep:
                    value.setAdep(this._adep.fromXml(stream, context));
                    result = true;
                    break;
                case ades:
                    value.setAdes(this._ades.fromXml(stream, context));
                    result = true;
                    break;
                case groupId:
                    value.setGroupId(this._groupId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e ) {
            // A known attribute whose content failed to parse keeps its original exception.
            if (attribute != null) {
                throw e;
            }
            // we deal with this below
        }

        // result is false only after an unknown name. For a node named foo, the message reads "No
        // attribute foo in class EfpmGroupInfo".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "EfpmGroupInfo");
        }
        // This point is reached only when result is true.
        return result;
    }
} // class "EfpmGroupInfoMarshaller"
