/*
 * Serialises ReferencePublication objects field by field: id, content and name as strings, and
 * type through ReferencePublicationTypeMarshaller wrapped in EnumTypeMarshaller. The binary form
 * is the four fields in a fixed order with no names, so marshall and unmarshall must visit them
 * the same way. The XML form writes one child element per non-null field, named after its
 * Attributes constant, and fromXml dispatches each child by its element name through
 * attributeFromXml. initialise must run before any marshalling, because the four attribute
 * marshallers stay null until then.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ReferencePublication;
import selveria.cfmu.nop.iem.event.ReferencePublicationType;

public final class ReferencePublicationMarshaller extends ClassMarshaller {

    /**
     * Built at class load without calling initialise, so the four attribute fields are still null
     * at this point.
     */
    public static final ReferencePublicationMarshaller instance = new ReferencePublicationMarshaller( ReferencePublication.class, false, true );

    /**
     * The constant names double as XML element names, written by toXml and matched by
     * attributeFromXml, so renaming one changes the XML format.
     */
    public enum Attributes {
        id,
        content,
        name,
        type
    }

    public AttributeMarshaller<Attributes> _id;

    public AttributeMarshaller<Attributes> _content;

    public AttributeMarshaller<Attributes> _name;

    public AttributeMarshaller<Attributes> _type;

    protected ReferencePublicationMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise() {
        super.initialise();

        _id = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );

        _content = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );

        _name = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );

        // type is the only field that is not a string. Its values are coded by
        // ReferencePublicationTypeMarshaller inside an EnumTypeMarshaller.
        _type = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( ReferencePublicationTypeMarshaller.instance ) );
    }

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Fails with ClassCastException for anything other than a ReferencePublication.
        ReferencePublication value = ReferencePublication.class.cast( o );

        // The order id, content, name, type must match unmarshall exactly, because the reader
        // takes values by position.
        _id.marshall( value.getId(), stream, context );

        _content.marshall( value.getContent(), stream, context );

        _name.marshall( value.getName(), stream, context );

        _type.marshall( value.getType(), stream, context );
    }

    @Override
    public ReferencePublication unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        ReferencePublication value = new ReferencePublication();

        // The protected overload fills an object that already exists, and leaves creating the
        // object to this public method.
        unmarshall( value, stream, context );

        return value;
    }

    protected void unmarshall( ReferencePublication value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        value.setId( (String) _id.unmarshall( stream, context ) );

        value.setContent( (String) _content.unmarshall( stream, context ) );

        value.setName( (String) _name.unmarshall( stream, context ) );

        // Each cast relies on the attribute marshaller returning the type it was built with in
        // initialise.
        value.setType( (ReferencePublicationType) _type.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
        ReferencePublication value = ReferencePublication.class.cast( o );

        // A null field produces no element at all, so fromXml leaves that field at whatever the
        // no-argument constructor set.
        if ( value.getId() != null ) {
            stream.startNode( Attributes.id.name() );

            _id.toXml( value.getId(), stream, context );

            stream.endNode();
        }

        if ( value.getContent() != null ) {
            stream.startNode( Attributes.content.name() );

            _content.toXml( value.getContent(), stream, context );

            stream.endNode();
        }

        if ( value.getName() != null ) {
            stream.startNode( Attributes.name.name() );

            _name.toXml( value.getName(), stream, context );

            stream.endNode();
        }

        if ( value.getType() != null ) {
            stream.startNode( Attributes.type.name() );

            _type.toXml( value.getType(), stream, context );

            stream.endNode();
        }
    }

    @Override
    public ReferencePublication fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        ReferencePublication value = new ReferencePublication();

        // Children are handled in document order and matched by name, so the XML field order need
        // not follow the binary order.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();

            // An unknown child stops the whole parse with an IllegalArgumentException from
            // attributeFromXml.
            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( ReferencePublication value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        Attributes attribute = null;
        boolean result = false;

        // valueOf throws IllegalArgumentException for an unknown element name. It is caught so the
        // single throw below reports it. An IllegalArgumentException from a field's own fromXml is
        // passed on to the caller.
        try {
            // Example: a child named type resolves to Attributes.type and is read by _type. A
            // child named title throws here and leaves attribute null, and the result is the
            // message No attribute title in class ReferencePublication.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch ( attribute ) {
            case id:
                value.setId( (String) _id.fromXml( stream, context ) );

                result = true;
                break;
            case content:
                value.setContent( (String) _content.fromXml( stream, context ) );

                result = true;
                break;
            case name:
                value.setName( (String) _name.fromXml( stream, context ) );

                result = true;
                break;
            case type:
                value.setType( (ReferencePublicationType) _type.fromXml( stream, context ) );

                result = true;
                break;
            default:
                break;
            }
        }
        catch ( IllegalArgumentException ex ) {
            if (attribute != null) {
                throw ex;
            }
            // reported below as an unknown attribute
        }

        if ( result == false ) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class ReferencePublication" );
        }

        // Only true reaches this line, since every false result throws above.
        return result;
    }

}
