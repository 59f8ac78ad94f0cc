/*
 * Converts DbqRetrieveScenarioAttributes query objects to and from a binary stream and an XML
 * tree, adding five filter fields to what QueryMarshaller handles. initialise builds one
 * AttributeMarshaller per field, and the four conversion methods use those fields, so initialise
 * must have run before any conversion. The binary path writes and reads the superclass part first,
 * then the five fields in one fixed sequence. The XML path writes one child element for each
 * non-null field, named after the matching Attributes constant. It reads each child back by
 * mapping its element name to a constant and passes unknown names to the superclass.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveScenarioAttributes;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class DbqRetrieveScenarioAttributesMarshaller extends QueryMarshaller {

    /**
     * Single shared marshaller. The constructor does not assign the attribute fields, so they stay
     * null until initialise is called on this instance.
     */
    public static final DbqRetrieveScenarioAttributesMarshaller instance =
        new DbqRetrieveScenarioAttributesMarshaller(DbqRetrieveScenarioAttributes.class,
                                                    false,
                                                    false);

    /**
     * Constant names double as XML element names: toXml writes them and attributeFromXml parses
     * them through valueOf, so renaming one changes the XML format in both directions. The
     * declaration order here has no effect on the binary layout, which is fixed by the call
     * sequence in marshall and unmarshall.
     */
    public static enum Attributes {
        onlyScenarioModifiedAfter,
        scenarioIds,
        filterTVs,
        filterOwner,
        filterScenarioReferences
    }

    /** The onlyScenarioModifiedAfter attribute marshaller. */
    public AttributeMarshaller<Attributes> _onlyScenarioModifiedAfter;
    /** The scenarioIds attribute marshaller. */
    public AttributeMarshaller<Attributes> _scenarioIds;
    /** The filterTVs attribute marshaller. */
    public AttributeMarshaller<Attributes> _filterTVs;
    /** The filterOwner attribute marshaller. */
    public AttributeMarshaller<Attributes> _filterOwner;
    /** The filterScenarioReferences attribute marshaller. */
    public AttributeMarshaller<Attributes> _filterScenarioReferences;

    /**
     * Creates a new instance of DbqRetrieveScenarioAttributesMarshaller.
     *
     * @param type
     *            The class that will be marshalled/unmarshalled by this
     *            marshaller.
     * @param isAbstract
     *            whether the marshalled class is abstract
     * @param isFinal
     *            whether the marshalled class is final
     */
    protected DbqRetrieveScenarioAttributesMarshaller(final Class<?> type,
                                                      final boolean isAbstract,
                                                      final boolean isFinal) {
        // Only passes the type and flags on; the attribute marshallers are built later, in
        // initialise.
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // The superclass is set up before this class's own fields, mirroring the super-first order
        // in marshall and unmarshall.
        super.initialise();

        // The timestamp reuses the type marshaller of DateAndHmsMarshaller, so its encoding
        // follows that class.
        _onlyScenarioModifiedAfter = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        // Each of the three string filters gets its own ArrayTypeMarshaller over
        // StringTypeMarshaller. The String[] casts in unmarshall and attributeFromXml rely on
        // these marshallers yielding that array type.
        _scenarioIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _filterTVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _filterOwner = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // Scenario references are nested objects, so the array wraps the type marshaller of
        // ScenarioReferenceMarshaller. Its result is cast to ScenarioReference[] when reading.
        _filterScenarioReferences = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ScenarioReferenceMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Superclass fields go first in the stream, and unmarshall reads them first too. The two
        // sequences must stay aligned field for field, or every later value is read from the wrong
        // bytes.
        super.marshall(o, stream, context);

        // Class.cast throws ClassCastException when o is neither a DbqRetrieveScenarioAttributes
        // nor a subclass of it.
        final DbqRetrieveScenarioAttributes value = DbqRetrieveScenarioAttributes.class.cast(o);

        // All five fields are handed to their marshallers even when null, unlike toXml, which
        // skips null fields. How a null is encoded is left to AttributeMarshaller.
        _onlyScenarioModifiedAfter.marshall(value.getOnlyScenarioModifiedAfter(),
                                            stream,
                                            context);
        _scenarioIds.marshall(value.getScenarioIds(),
                              stream,
                              context);
        _filterTVs.marshall(value.getFilterTVs(),
                            stream,
                            context);
        _filterOwner.marshall(value.getFilterOwner(),
                              stream,
                              context);
        // Last field written. Any field added here must be read at the same position in
        // unmarshall.
        _filterScenarioReferences.marshall(value.getFilterScenarioReferences(),
                                           stream,
                                           context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRetrieveScenarioAttributes unmarshall(final BinaryUnmarshaller<?> stream,
                                                    final UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which subclasses can
        // call with their own instance to reuse this field reading.
        final DbqRetrieveScenarioAttributes value = new DbqRetrieveScenarioAttributes();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls the content of the stream in the given DbqRetrieveScenarioAttributes.
     *
     * @param value the DbqRetrieveScenarioAttributes to unmarshall content into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected void unmarshall(final DbqRetrieveScenarioAttributes value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Reads the superclass part before this class's fields, the same order in which marshall
        // wrote them.
        super.unmarshall(value, stream, context);

        // Each cast assumes the attribute marshaller returns the type it was built for in
        // initialise; a mismatch surfaces as ClassCastException.
        value.setOnlyScenarioModifiedAfter((DateAndHms) _onlyScenarioModifiedAfter.unmarshall(stream,
                                                                                              context));
        value.setScenarioIds((String[]) _scenarioIds.unmarshall(stream,
                                                                context));
        value.setFilterTVs((String[]) _filterTVs.unmarshall(stream,
                                                            context));
        value.setFilterOwner((String[]) _filterOwner.unmarshall(stream,
                                                                context));
        value.setFilterScenarioReferences((ScenarioReference[]) _filterScenarioReferences.unmarshall(stream,
                                                                                                     context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        // Superclass output comes first, so the five elements below follow whatever
        // QueryMarshaller writes.
        super.toXml(o, stream, context);

        DbqRetrieveScenarioAttributes value = DbqRetrieveScenarioAttributes.class.cast(o);

        // A null field produces no element, and fromXml then leaves that field as the new object
        // holds it. For example, a query with only scenarioIds set yields a single scenarioIds
        // element after the superclass output.
        if (value.getOnlyScenarioModifiedAfter() != null) {
            stream.startNode(Attributes.onlyScenarioModifiedAfter.name());
            _onlyScenarioModifiedAfter.toXml(value.getOnlyScenarioModifiedAfter(),
                                             stream,
                                             context);
            // Closing the node here keeps the next field's element a sibling rather than a child
            // of this one.
            stream.endNode();
        }

        if (value.getScenarioIds() != null) {
            stream.startNode(Attributes.scenarioIds.name());
            _scenarioIds.toXml(value.getScenarioIds(),
                               stream,
                               context);
            stream.endNode();
        }

        if (value.getFilterTVs() != null) {
            stream.startNode(Attributes.filterTVs.name());
            _filterTVs.toXml(value.getFilterTVs(),
                             stream,
                             context);
            stream.endNode();
        }

        if (value.getFilterOwner() != null) {
            stream.startNode(Attributes.filterOwner.name());
            _filterOwner.toXml(value.getFilterOwner(),
                               stream,
                               context);
            stream.endNode();
        }

        if (value.getFilterScenarioReferences() != null) {
            stream.startNode(Attributes.filterScenarioReferences.name());
            _filterScenarioReferences.toXml(value.getFilterScenarioReferences(),
                                            stream,
                                            context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRetrieveScenarioAttributes fromXml(XmlUnmarshaller stream,
                                                 XmlUnmarshallingContext context) {
        // Unlike toXml, this does not call the superclass; superclass elements are handled one
        // child at a time through super.attributeFromXml.
        final DbqRetrieveScenarioAttributes value = new DbqRetrieveScenarioAttributes();

        // Children may come in any order because each is matched by name. A repeated name calls
        // the setter again with the later value.
        while (stream.hasMoreChildren()) {
            // moveDown enters the child so its name can be read, and the paired moveUp returns to
            // the parent before the next hasMoreChildren check.
            stream.moveDown();
            // The boolean result is not needed because attributeFromXml throws rather than
            // returning false, so one unrecognised child aborts the whole parse.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Recognizes the attribute name as input stream nodeName and calls fromXML
     * on the correct marshaller.
     *
     * @return true if the attribute was recognized
     * @param value the DbqRetrieveScenarioAttributes object to unmarshall into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected boolean attributeFromXml(DbqRetrieveScenarioAttributes value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // Stays false unless a case below reads the node; that decides whether the superclass is
        // asked.
        boolean result = false;

        // Declared outside the try so the catch can tell where an IllegalArgumentException came
        // from. Still null means valueOf rejected the name; set means the nested fromXml failed.
        Attributes attribute = null;
        try {
            // Example: the node name filterTVs maps to Attributes.filterTVs. A name that matches
            // no constant makes valueOf throw here.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case onlyScenarioModifiedAfter:
                    value.setOnlyScenarioModifiedAfter((DateAndHms) _onlyScenarioModifiedAfter.fromXml(stream,
                                                                                                        context));
                    result = true;
                    break;
                case scenarioIds:
                    value.setScenarioIds((String[]) _scenarioIds.fromXml(stream,
                                                                                context));
                    result = true;
                    break;
                case filterTVs:
                    value.setFilterTVs((String[]) _filterTVs.fromXml(stream,
                                                                     context));
                    result = true;
                    break;
                case filterOwner:
                    value.setFilterOwner((String[]) _filterOwner.fromXml(stream,
                                                                         context));
                    result = true;
                    break;
                case filterScenarioReferences:
                    value.setFilterScenarioReferences((ScenarioReference[]) _filterScenarioReferences.fromXml(stream,
                                                                                                              context));
                    result = true;
                    break;
                // Every constant has its own case, so this branch is reached only if a constant is
                // added without a matching case.
                default:
                    // Do nothing
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // value is not one of the attributes of this
            // class
        }
        // Reached with result false for a name this class does not know. An
        // IllegalArgumentException raised while reading a known node is passed on to the caller.
        if (!result) {
            // The superclass gets the same stream, still positioned inside the child, and decides
            // on names this class does not declare.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: a child named foo fails valueOf, is not claimed by the superclass, and ends
            // here with the message "No attribute foo in class DbqRetrieveScenarioAttributes".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class DbqRetrieveScenarioAttributes");
        }
        // Only true can be returned here; every unrecognised name leaves through the exception
        // above.
        return result;
    }

}
