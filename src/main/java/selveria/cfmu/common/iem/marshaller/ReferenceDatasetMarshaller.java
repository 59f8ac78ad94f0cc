/*
 * Extends DatasetMarshaller to handle ReferenceDataset, which adds a list of hosted datasets to
 * the inherited dataset fields. Every operation runs the parent's part first and then handles
 * hostedDatasets, so in the binary form the list follows all inherited fields. XML reading
 * dispatches each child element by name: hostedDatasets is handled here, other names go to
 * DatasetMarshaller.attributeFromXml, and a name that neither class knows raises
 * IllegalArgumentException.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ReferenceDataset;

import java.util.List;

public final class ReferenceDatasetMarshaller extends DatasetMarshaller {
    /**
     * The parent's names are repeated so that valueOf accepts them; such names fall to the
     * switch's default case and are then handed to the parent.
     */
    public static enum Attributes {
        // DatasetMarshaller.Attributes members
        type,

        name,

        description,

        availabilityTime,

        period,

        simulationStarted,

        externalSimul,

        vncId,

        creatorAnu,

        creatorUserId,

        routingContext,

        // ReferenceDatasetMarshaller.Attributes members
        hostedDatasets
    }

    public static final ReferenceDatasetMarshaller instance = new ReferenceDatasetMarshaller(
                                                                       ReferenceDataset.class, false, true);

    /**
     * Set by initialise and null until it runs.
     */
    public AttributeMarshaller<ReferenceDatasetMarshaller.Attributes> _hostedDatasets;

    @SuppressWarnings("unchecked")
    protected ReferenceDatasetMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The list marshaller encodes each element with the type marshaller of
        // HostedDatasetMarshaller's shared instance.
        _hostedDatasets = new AttributeMarshaller<ReferenceDatasetMarshaller.Attributes>(
                        new ListTypeMarshaller(HostedDatasetMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent writes its fields before the list, and the protected unmarshall reads them
        // back in the same order.
        super.marshall(o, stream, context);
        final ReferenceDataset value = ReferenceDataset.class.cast(o);

        _hostedDatasets.marshall(value.getHostedDatasets(), stream, context);
    }

    @Override
    public ReferenceDataset unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final ReferenceDataset value = new ReferenceDataset();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final ReferenceDataset value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Raw List cast: the element types are not checked at this point.
        value
                        .setHostedDatasets((List) _hostedDatasets
                                        .unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Inherited fields are written as child elements first, then hostedDatasets.
        super.toXml(o, stream, context);
        final ReferenceDataset value = ReferenceDataset.class.cast(o);

        // hostedDatasets is nullable
        if (value.getHostedDatasets() != null) {
            stream.startNode(Attributes.hostedDatasets.name());
            _hostedDatasets.toXml(value.getHostedDatasets(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceDataset fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ReferenceDataset value = new ReferenceDataset();

        // Each child is read between moveDown and moveUp, so the cursor is back on the dataset
        // element before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final ReferenceDataset value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case hostedDatasets:
                    value
                                    .setHostedDatasets((List) _hostedDatasets
                                                    .fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // A non-null attribute means the list content itself failed to parse, so the error is
            // rethrown; an unknown element name only leaves attribute null.
            if (attribute != null) {
                throw e;
            }
        // Unknown attribute
        }

        // For example, a child named description is a valid constant, reaches the default case,
        // and leaves result false, so it is resolved here by DatasetMarshaller.
        if (!result)
            // Unknown overriden attribute, delegating..
            result = super.attributeFromXml(value, stream, context);

        if (!result)
        // Unknown attribute
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class ReferenceDataset");

        return result;
    }
}
