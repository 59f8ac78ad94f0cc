/*
 * Converts BooleanColumn objects to and from a binary stream and XML, adding two optional boolean
 * fields, filterValue and sortOnDisplayedText, on top of what SortableColumnMarshaller handles.
 * Each direction runs the parent's fields first and then these two in a fixed order, so marshall
 * and unmarshall must change together. In binary form each field is a presence flag followed by
 * the value only when the flag is true. In XML a field appears as a child node only when set, and
 * fromXml sends each child node to attributeFromXml, which handles these two names and passes any
 * other name to the parent.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The class is not final, unlike the other marshallers built with a true last argument, so
 * subclasses can extend it.
 */
public class BooleanColumnMarshaller extends SortableColumnMarshaller
{
    /**
     * Static instance for this class.
     */
    public final static BooleanColumnMarshaller instance =
        new BooleanColumnMarshaller(BooleanColumn.class, false, false);
    
    /**
     * Enumeration of the field names for this class.
     */
    public static enum Attributes {
        /** member name (value is {@value}) */
        id,
        /** member name (value is {@value}) */
        description,
        /** member name (value is {@value}) */
        customisable,
        /** member name (value is {@value}) */
        customisationPath,
        /** member name (value is {@value}) */
        useCases,
        /** member name (value is {@value}) */
        hidden,
        /** member name (value is {@value}) */
        header,
        /** member name (value is {@value}) */
        sortingConfigurable,
        /** member name (value is {@value}) */
        sortable,
        /** member name (value is {@value}) */
        initialSortingLevel,
        /** member name (value is {@value}) */
        initialSortingDirection,
        /** member name (value is {@value}) */
        filterValue,
        /** member name (value is {@value}) */
        sortOnDisplayedText
        };
    
    /**
     * Used only by the binary methods; it stays null until initialise runs, so marshall or
     * unmarshall called before that would fail.
     */
    public AttributeMarshaller<Attributes> _filterValue;
    public AttributeMarshaller<Attributes> _sortOnDisplayedText;

    protected BooleanColumnMarshaller(Class<?> c, boolean abst, boolean fin)
    {
        super(c, abst, fin);
    }

    /**
     * The parent is initialised first so that its attribute marshallers exist before this class
     * adds its own two.
     */
    public void initialise()
    {
        super.initialise();
        _filterValue = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _sortOnDisplayedText =
            new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // Parent fields go first because unmarshall calls the parent before reading this class's
        // flags, so the byte layout lines up.
        super.marshall(o, stream, context);
        BooleanColumn value = BooleanColumn.class.cast(o);
        // A nullable boolean becomes a flag plus an optional value: an unset filterValue writes
        // just false, and a set true value writes true then true.
        boolean notNull = !value.isFilterValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull,
                                                            stream,
                                                            context);
        
        if (notNull)
        {
            _filterValue.marshall(value.getFilterValue(),
                                  stream,
                                  context);
        }

        // The second field must follow the first here just as it does in unmarshall, or the reader
        // would take one field's flag for the other's.
        notNull = !value.isSortOnDisplayedTextNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull,
                                                            stream,
                                                            context);
        
        if (notNull)
        {
            _sortOnDisplayedText.marshall(value.getSortOnDisplayedText(),
                                          stream,
                                          context);
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public BooleanColumn unmarshall(BinaryUnmarshaller<?> stream,
                                    UnmarshallingContext context)
    {
        // Fields whose presence flag is false are never set, so they keep whatever state a newly
        // built BooleanColumn has.
        BooleanColumn value = new BooleanColumn();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(BooleanColumn value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        boolean notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        // The value is read only when the flag is true; reading it anyway would consume the next
        // field's flag and shift the rest of the stream.
        if (notNull)
        {
            value.setFilterValue(
                (boolean)_filterValue.unmarshallBoolean(stream, context));
        }

        notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if (notNull)
        {
            value.setSortOnDisplayedText(
                (boolean)_sortOnDisplayedText.unmarshallBoolean(stream, context));
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        BooleanColumn value = BooleanColumn.class.cast(o);
        
        // A null field writes no node at all, so a later fromXml leaves it unset rather than
        // reading a value.
        if (!value.isFilterValueNull())
        {
            stream.startNode(Attributes.filterValue.name());
            // XML output goes through the shared BooleanTypeMarshaller directly rather than
            // through _filterValue, unlike the binary path.
            BooleanTypeMarshaller.instance.toXml(value.getFilterValue(),
                                                    false,
                                                    stream,
                                                    context);
            stream.endNode();
        }

        if (!value.isSortOnDisplayedTextNull())
        {
            stream.startNode(Attributes.sortOnDisplayedText.name());
            BooleanTypeMarshaller.instance.toXml(value.getSortOnDisplayedText(),
                                                    false,
                                                    stream,
                                                    context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public BooleanColumn fromXml(XmlUnmarshaller stream,
                                 XmlUnmarshallingContext context)
    {
        BooleanColumn value = new BooleanColumn();

        // moveDown and moveUp bracket each child so that attributeFromXml sees one node at a time;
        // a name that no class in the chain knows throws out of the loop and stops the whole read.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(BooleanColumn       value,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext     context) {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Names outside Attributes make valueOf throw, and listed parent names fall to
            // default. Both leave result false and go to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case filterValue :
                    // The read uses the same shared marshaller and false argument as toXml, so
                    // both directions treat the value the same way.
                    value.setFilterValue((boolean)
                        BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case sortOnDisplayedText :
                    value.setSortOnDisplayedText(
                        (boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;

                default: break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading a
            // known field's value and is rethrown instead of being masked by the parent fallback.
            if (attribute != null) {
                throw e;
            }
            // Parent class may know how to handle this attribute
        }

        if (!result)
        {
            // For example, a node named header is in Attributes but falls to default above, so the
            // parent is asked to read it.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // This is reached only when neither this class nor any parent accepted the node name.
            throw new IllegalArgumentException(
                        "No attribute " + stream.getNodeName() +
                        " in class BooleanColumn");
        }
        
        return result;
    }
}
