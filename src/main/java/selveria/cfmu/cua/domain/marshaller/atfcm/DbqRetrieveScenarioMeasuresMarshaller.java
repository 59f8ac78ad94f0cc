/*
 * Converts DbqRetrieveScenarioMeasures queries to and from a binary stream and an XML tree: a
 * measure type, an array of scenario references and a query period, on top of the QueryMarshaller
 * part. initialise creates the three attribute marshallers, and all conversion methods use them,
 * so initialise must run first. Binary output and input follow the same sequence: superclass, then
 * type, scenario and newMeasuresPeriod. In XML, each non-null field becomes a child named after
 * its Attributes constant, and attributeFromXml maps names back, deferring unknown ones to the
 * superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveScenarioMeasures;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;

public class DbqRetrieveScenarioMeasuresMarshaller extends QueryMarshaller {

    /**
     * Shared marshaller; its attribute fields remain null until initialise runs.
     */
    public static final DbqRetrieveScenarioMeasuresMarshaller instance =
        new DbqRetrieveScenarioMeasuresMarshaller(DbqRetrieveScenarioMeasures.class,
                                                  false,
                                                  false);

    /**
     * These names are both the XML element names and the strings valueOf accepts when reading, so
     * a rename alters the XML format. The binary order comes from the method bodies, not from this
     * declaration.
     */
    public static enum Attributes {
        type,
        scenario,
        newMeasuresPeriod
    }

    /** The type attribute marshaller. */
    public AttributeMarshaller<Attributes> _type;
    /** The scenario attribute marshaller. */
    public AttributeMarshaller<Attributes> _scenario;
    /** The newMeasuresPeriod attribute marshaller. */
    public AttributeMarshaller<Attributes> _newMeasuresPeriod;

    /**
     * Creates a new instance of DbqRetrieveScenarioMeasuresMarshaller.
     *
     * @param type
     *            The class that will be marshalled/unmarshalled by this
     *            marshaller.
     * @param isAbstract
     *            whether the marshalled class is abstract
     * @param isFinal
     *            whether the marshalled class is final
     */
    protected DbqRetrieveScenarioMeasuresMarshaller(final Class<?> type,
                                                    final boolean isAbstract,
                                                    final boolean isFinal) {
        // Passes the type and flags on; no attribute marshaller exists yet at this point.
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();

        // The measure type is wrapped in EnumTypeMarshaller around MeasureTypeMarshaller.instance
        // itself, not a getTypeMarshaller result as for the other two fields. Its reads are cast
        // to MeasureType.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MeasureTypeMarshaller.instance));
        // Although the field is named scenario, it holds an array, and reads are cast to
        // ScenarioReference[].
        _scenario = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ScenarioReferenceMarshaller.instance.getTypeMarshaller()));
        // The period delegates to the type marshaller of QueryPeriodMarshaller.
        _newMeasuresPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // The superclass part is written before these fields; unmarshall must read in this exact
        // sequence to stay aligned with the stream.
        super.marshall(o, stream, context);

        // Throws ClassCastException if o is not a DbqRetrieveScenarioMeasures.
        final DbqRetrieveScenarioMeasures value = DbqRetrieveScenarioMeasures.class.cast(o);

        // Null fields are still passed to AttributeMarshaller here, whereas toXml omits them.
        _type.marshall(value.getType(),
                       stream,
                       context);
        _scenario.marshall(value.getScenario(),
                           stream,
                           context);
        _newMeasuresPeriod.marshall(value.getNewMeasuresPeriod(),
                                    stream,
                                    context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRetrieveScenarioMeasures unmarshall(final BinaryUnmarshaller<?> stream,
                                                  final UnmarshallingContext context) {
        // Creates the empty target and delegates to the protected overload, which subclasses can
        // reuse to fill their own instance.
        final DbqRetrieveScenarioMeasures value = new DbqRetrieveScenarioMeasures();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls the content of the stream in the given DbqRetrieveScenarioMeasures.
     *
     * @param value the DbqRetrieveScenarioMeasures to unmarshall content into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected void unmarshall(final DbqRetrieveScenarioMeasures value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Superclass fields are consumed first, matching marshall.
        super.unmarshall(value, stream, context);

        // The cast relies on the enum marshaller built in initialise returning a MeasureType;
        // anything else raises ClassCastException.
        value.setType((MeasureType) _type.unmarshall(stream,
                                                     context));
        value.setScenario((ScenarioReference[]) _scenario.unmarshall(stream,
                                                                     context));
        value.setNewMeasuresPeriod((QueryPeriod) _newMeasuresPeriod.unmarshall(stream,
                                                                              context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        // Superclass elements are emitted ahead of this class's three elements.
        super.toXml(o, stream, context);

        DbqRetrieveScenarioMeasures value = DbqRetrieveScenarioMeasures.class.cast(o);

        // Example: with type set and scenario and newMeasuresPeriod null, only a type element
        // follows the superclass output, and on reading the other two fields stay as the new
        // object holds them.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(),
                        stream,
                        context);
            stream.endNode();
        }

        if (value.getScenario() != null) {
            stream.startNode(Attributes.scenario.name());
            _scenario.toXml(value.getScenario(),
                            stream,
                            context);
            stream.endNode();
        }

        if (value.getNewMeasuresPeriod() != null) {
            stream.startNode(Attributes.newMeasuresPeriod.name());
            _newMeasuresPeriod.toXml(value.getNewMeasuresPeriod(),
                                     stream,
                                     context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRetrieveScenarioMeasures fromXml(XmlUnmarshaller stream,
                                               XmlUnmarshallingContext context) {
        // Superclass elements are not read by a super.fromXml call but one child at a time through
        // super.attributeFromXml.
        final DbqRetrieveScenarioMeasures value = new DbqRetrieveScenarioMeasures();

        // Each child is entered with moveDown and left with moveUp, so every sibling is visited
        // once, whatever its order.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is unused because an unrecognised child throws instead of returning
            // false.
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
     * @param value the DbqRetrieveScenarioMeasures object to unmarshall into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected boolean attributeFromXml(DbqRetrieveScenarioMeasures value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // Remains false unless one of the cases below consumes the node.
        boolean result = false;

        Attributes attribute = null;
        try {
            // Example: newMeasuresPeriod maps to its constant. A name with no matching constant
            // throws here while attribute is still null, which the catch treats as "not ours".
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case type:
                    value.setType((MeasureType) _type.fromXml(stream,
                                                              context));
                    result = true;
                    break;
                case scenario:
                    value.setScenario((ScenarioReference[]) _scenario.fromXml(stream,
                                                                              context));
                    result = true;
                    break;
                case newMeasuresPeriod:
                    value.setNewMeasuresPeriod((QueryPeriod) _newMeasuresPeriod.fromXml(stream,
                                                                                        context));
                    result = true;
                    break;
                // All three constants have cases, so this branch only matters if a constant is
                // added without one.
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
        // An IllegalArgumentException raised while reading a known node does not reach here; it is
        // passed on to the caller.
        if (!result) {
            // Lets the superclass claim a name this class does not declare, using the same stream
            // position inside the child.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither class recognises the name; for a child named foo the message
            // reads "No attribute foo in class DbqRetrieveScenarioMeasures".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class DbqRetrieveScenarioMeasures");
        }
        return result;
    }

}
