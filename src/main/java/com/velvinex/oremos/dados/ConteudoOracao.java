/*
 * Builds a fixed, in-memory catalogue of 42 prayers when the class is first initialized. The
 * static block calls addItem once per prayer. Each call appends the item to ITEMS and indexes it
 * by id in ITEM_MAP, so the list gives the display order and the map gives lookup by id. Both
 * collections are public, static and mutable, and every caller shares them. OracaoItem is a plain
 * holder with public fields whose toString yields the title.
 */
package com.velvinex.oremos.dados;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers reach the content through the class itself, and the JVM runs
 * the static block once per class loader during class initialization. The literals contain
 * accented characters such as "ã", "ç" and "é", so the source must be compiled with the encoding
 * it is saved in; otherwise titles and texts are stored garbled.
 */
public class ConteudoOracao {

    /**
     * After initialization this list holds the 42 entries in the order of the addItem calls below,
     * and each entry's index equals Integer.parseInt of its id, for example index 10 holds id
     * "10". The static block uses this field, so its declaration must stay above that block: Java
     * runs static initializers in textual order, and if it were declared below, addItem would hit
     * a null list. The field is not final, so reassigning it elsewhere would drop every entry.
     */
    public static List<OracaoItem> ITEMS = new ArrayList<OracaoItem>();

    /**
     * The keys are the id strings "0" to "41", compared exactly, so "07" or " 7" finds nothing and
     * get returns null. The map is keyed by id, not by OracaoCodigo. Finding an item by a code
     * such as "ora035" therefore means scanning ITEMS. A second item with an existing id would
     * replace the earlier map entry while the list kept both, so the two sizes would differ.
     */
    public static Map<String, OracaoItem> ITEM_MAP = new HashMap<String, OracaoItem>();

    static {

        // For ids "0" through "9" the code is "ora" followed by id+1 padded to three digits; id
        // "0" gives "ora001" and id "9" gives "ora010". The pattern stops at id "10". The text is
        // split into display lines by "\n" and has no trailing newline, so this one renders as
        // three lines.
        addItem(new OracaoItem("0",
                "ora001",
                "A Jesus Misericordioso",
                "Ó Sangue e Água, que jorrastes do Coração de Jesus,\n" +
                        "como fonte de Misericórdia para nós,\n" +
                        "eu confio em vós!",
                "ora001"));

        // The text has 14 lines, the last being a separate "Amém." line. It is closed without a
        // trailing "\n", like every entry here.
        addItem(new OracaoItem("1",
                "ora002",
                "Alma de Cristo",
                "Alma de Cristo, santificai-me.\n" +
                        "Corpo de Cristo, salvai-me.\n" +
                        "Sangue de Cristo, inebriai-me.\n" +
                        "Água do lado de Cristo, lavai-me.\n" +
                        "Paixão de Cristo, confortai-me.\n" +
                        "Ó bom Jesus, ouvi-me.\n" +
                        "Dentro das Vossas chagas, escondei-me.\n" +
                        "Não permitais que de Vós me separe.\n" +
                        "Do espírito maligno, defendei-me.\n" +
                        "Na hora da minha morte, chamai-me.\n" +
                        "E mandai-me ir para Vós,\n" +
                        "para que Vos louve com os Vossos Santos,\n" +
                        "por todos os séculos.\n" +
                        "Amém.",
                "ora002"));

        // Call-and-response lines begin with "- ", and each "Ave Maria..." line names a prayer
        // instead of repeating it. That prayer's text is kept separately, under id "7", with no
        // link between the two entries. The text has 12 lines and ends without an "Amém." line.
        addItem(new OracaoItem("2",
                "ora003",
                "Ângelus",
                "- O anjo do Senhor anunciou a Maria...\n" +
                        "- E ela concebeu do Espírito Santo.\n" +
                        "Ave Maria...\n" +
                        "- Eis aqui a serva do Senhor...\n" +
                        "- Faça-se em mim segundo a vossa palavra.\n" +
                        "Ave Maria...\n" +
                        "- E o Verbo se fez carne...\n" +
                        "- E habitou entre nós.\n" +
                        "Ave Maria...\n" +
                        "- Rogai por nós, Santa Mãe de Deus...\n" +
                        "- Para que sejamos dignos das promessas de Cristo.",
                "ora003"));

        // Entry at index 3 with code "ora004"; its five lines include a closing "Amém." line.
        addItem(new OracaoItem("3",
                "ora004",
                "Anjo da Guarda",
                "Santo Anjo do Senhor,\n" +
                        "meu zeloso guardador,\n" +
                        "se a ti me confiou a piedade divina,\n" +
                        "sempre me rege, guarda, governa, ilumina.\n" +
                        "Amém.",
                "ora004"));

        // Index 4 and code "ora005" still follow the id+1 rule. The text is five short lines.
        addItem(new OracaoItem("4",
                "ora005",
                "Ato de Contrição",
                "Meu Jesus, meu bom Jesus,\n" +
                        "que por mim morreste na cruz,\n" +
                        "perdoa os meus pecados.\n" +
                        "Já não quero mais pecar.\n" +
                        "Amém.",
                "ora005"));

        // The text is four lines and, unlike most entries, has no closing "Amém." line.
        addItem(new OracaoItem("5",
                "ora006",
                "Ato de Esperança",
                "Ó meu Jesus, agora que estais presente na minha alma,\n" +
                        "espero que nunca vos separeis de mim,\n" +
                        "mas que fiqueis sempre comigo,\n" +
                        "comunicando-me Vossa divina graça.",
                "ora006"));

        // One of the shortest texts, two lines long. The second line ends the prayer without
        // "Amém.".
        addItem(new OracaoItem("6",
                "ora007",
                "Ato de Humildade",
                "Senhor, eu não sou digno de que entreis em minha casa,\n" +
                        "mas dizei uma só palavra e minha alma será salva.",
                "ora007"));

        // Id "7", code "ora008". Entries "2" and "20" refer to this prayer only by name inside
        // their own texts, so a change here does not affect them.
        addItem(new OracaoItem("7",
                "ora008",
                "Ave Maria",
                "Ave-Maria, cheia de graça, o Senhor é convosco!\n" +
                        "Bendita sois vós entre as mulheres,\n" +
                        "e Bendito é o Fruto do Vosso ventre, Jesus.\n" +
                        "Santa Maria Mãe de Deus, rogai por nós, pecadores,\n" +
                        "agora e na hora de nossa morte.\n" +
                        "Amém.",
                "ora008"));

        // The text is two lines long, and both end in a full stop.
        addItem(new OracaoItem("8",
                "ora009",
                "Chagas Abertas",
                "Chagas abertas, coração ferido.\n" +
                        "O sangue de Cristo está entre nós e o perigo.",
                "ora009"));

        // Id "9" with code "ora010" is the last entry where the code equals id+1. The eleven lines
        // include several one-word or two-word lines such as "minha boca,".
        addItem(new OracaoItem("9",
                "ora010",
                "Consagração a Nossa Senhora",
                "Ó minha Senhora e minha Mãe,\n" +
                        "eu me ofereço todo a Vós e,\n" +
                        "em prova de minha devoção para convosco,\n" +
                        "eu vos consagro meus olhos,\n" +
                        "meus ouvidos,\n" +
                        "minha boca,\n" +
                        "meu coração e inteiramente todo o meu ser.\n" +
                        "E porque assim sou vosso, ó incomparável Mãe,\n" +
                        "guardai-me e defendei-me\n" +
                        "como coisa e propriedade vossa.\n" +
                        "Amém.",
                "ora010"));

        // Here the code breaks from the id: id "10" carries "ora035". From this entry on, codes
        // are not in id order and there is no formula from one to the other. Several lines exceed
        // ninety characters, so a display must wrap them. The text ends with "Assim seja!" instead
        // of "Amém.".
        addItem(new OracaoItem("10",
                "ora035",
                "Consagração a Nossa Senhora Aparecida",
                "Ó Maria Santíssima, pelos méritos de Nosso Senhor Jesus Cristo,\n" +
                        "que em vossa querida imagem de Aparecida, espalhais inúmeros benefícios sobre todo o Brasil.\n" +
                        "Eu, embora indigno de pertencer ao número de vossos filhos e filhas,\n" +
                        "mas cheio do desejo de participar dos benefícios de vossa misericórdia, prostrado a vossos pés,\n" +
                        "consagro-vos o meu entendimento, para que sempre pense no amor que mereceis;\n" +
                        "consagro-vos a minha língua para que sempre vos louve e propague a vossa devoção;\n" +
                        "consagro-vos o meu coração, para que, depois de Deus, vos ame sobre todas as coisas.\n" +
                        "Recebei-me, ó Rainha incomparável, que nosso Cristo crucificado deu-nos por Mãe,\n" +
                        "no ditoso número de vossos filhos e filhas; acolhei-me debaixo de vossa proteção;\n" +
                        "socorrei-me em todas as minhas necessidades, espirituais e temporais,\n" +
                        "sobretudo na hora de minha morte.\n" +
                        "Abençoai-me, ó celestial cooperadora, e com vossa poderosa intercessão,\n" +
                        "fortalecei-me em minha fraqueza, a fim de que, servindo-vos fielmente nesta vida,\n" +
                        "possa louvar-vos, amar-vos e dar-vos graças no céu, por toda eternidade.\n" +
                        "Assim seja!",
                "ora035"));

        // Id "11" with code "ora011" is the first entry where the code number equals the id
        // itself. This is a coincidence of placement, not a rule. The text has ten lines.
        addItem(new OracaoItem("11",
                "ora011",
                "Consagração ao Sagrado Coração de Jesus",
                "Ó Coração de Jesus, meu Salvador,\n" +
                        "que depois de ter derramado na cruz o vosso sangue, até a última gota,\n" +
                        "vos imolais todos os dias na santa missa, eis-me prostrado diante de Vós,\n" +
                        "desejando ardentemente corresponder aos apelos de vossa imensa caridade.\n" +
                        "Assim, prometo empregar todos os esforços para que o Apostolado floresça,\n" +
                        "a fim de que o Vosso reino seja ampliado nas comunidades,\n" +
                        "nas famílias e nos corações de todos.\n" +
                        "Eu vos peço que me concedeis força\n" +
                        "e constância para cumprir fielmente este meu propósito.\n" +
                        "Amém.",
                "ora011"));

        // Id "12" with code "ora012". The text has 19 lines, many of them short clauses ending in
        // ";", and closes with "Amém.".
        addItem(new OracaoItem("12",
                "ora012",
                "Credo",
                "Creio em Deus Pai, todo poderoso,\n" +
                        "criador do céu e da terra.\n" +
                        "E em Jesus Cristo, seu único Filho, nosso Senhor.\n" +
                        "Que foi concebido pelo poder do Espírito Santo.\n" +
                        "Nasceu da Virgem Maria.\n" +
                        "Padeceu sob Pôncio Pilatos;\n" +
                        "foi crucificado, morto e sepultado;\n" +
                        "desceu a mansão dos mortos;\n" +
                        "ressuscitou ao terceiro dia;\n" +
                        "subiu aos céus;\n" +
                        "está sentado à direita de Deus Pai todo poderoso,\n" +
                        "de onde há de vir a julgar os vivos e os mortos.\n" +
                        "Creio no Espírito Santo;\n" +
                        "na Santa Igreja Católica;\n" +
                        "na comunhão dos Santos;\n" +
                        "na remissão dos pecados;\n" +
                        "na ressurreição da carne;\n" +
                        "na vida eterna.\n" +
                        "Amém.",
                "ora012"));


        // Id "13" carries "ora041", one of the highest code numbers, while sitting between ids
        // "12" and "14". This is one of the longest texts in the list, at about thirty lines.
        addItem(new OracaoItem("13",
                "ora041",
                "Credo Niceno-Constantinopolitano",
                "Creio em um só Deus, Pai Todo-Poderoso, criador do céu e da terra,\n" +
                        "de todas as coisas visíveis e invisíveis.\n" +
                        "Creio em um só Senhor, Jesus Cristo, Filho Unigênito de Deus,\n" +
                        "nascido do Pai antes de todos os séculos: Deus de Deus, luz da luz,\n" +
                        "Deus verdadeiro de Deus verdadeiro,\n" +
                        "gerado, não criado, consubstancial ao Pai.\n" +
                        "Por ele todas as coisas foram feitas.\n" +
                        "E por nós, homens, e para nossa salvação, desceu dos céus:\n" +
                        "e se encarnou pelo Espírito Santo,\n" +
                        "no seio da Virgem Maria, e se fez homem.\n" +
                        "Também por nós foi crucificado sob Pôncio Pilatos;\n" +
                        "padeceu e foi sepultado.\n" +
                        "Ressuscitou ao terceiro dia,\n" +
                        "conforme as Escrituras,\n" +
                        "e subiu aos céus,\n" +
                        "onde está sentado à direita do Pai.\n" +
                        "E de novo há de vir,\n" +
                        "em sua glória,\n" +
                        "para julgar os vivos e os mortos;\n" +
                        "e o seu reino não terá fim.\n" +
                        "Creio no Espírito Santo,\n" +
                        "Senhor que dá a vida,\n" +
                        "e procede do Pai e do Filho;\n" +
                        "e com o Pai e o Filho é adorado e glorificado:\n" +
                        "ele que falou pelos profetas.\n" +
                        "Creio na Igreja, una, santa, católica e apostólica.\n" +
                        "Professo um só batismo para remissão dos pecados.\n" +
                        "E espero a ressurreição dos mortos\n" +
                        "e a vida do mundo que há de vir.\n" +
                        "Amém.",
                "ora041"));

        // The text contains gendered alternatives written inline, such as "desanimada(o)" and
        // "grata(o)". Nothing in this class resolves them, so they are stored and shown exactly as
        // typed. The text has no closing "Amém.".
        addItem(new OracaoItem("14",
                "ora013",
                "Cura Interior",
                "Senhor, livrai-me de toda amargura\n" +
                        "e sentimento de rejeição que trago comigo.\n" +
                        "Curai-me, Senhor. Tocai meu coração\n" +
                        "com Vossa mão Misericordiosa e curai-o, Senhor.\n" +
                        "Sei que tais sentimentos de angústia,\n" +
                        "não vem de Vós: vem do inimigo que tenta me fazer infeliz,\n" +
                        "desanimada(o), porque me escolheste,\n" +
                        "assim como Vos escolhi, para servir e amar.\n" +
                        "Enviai-me, pois, Vossos santos anjos,\n" +
                        "para me libertar de toda angústia e sentimento de rejeição,\n" +
                        "assim como os enviastes, para libertar da prisão\n" +
                        "a Vossos apóstolos que, embora injustamente castigados,\n" +
                        "Vos louvavam e cantavam com alegria e destemor.\n" +
                        "Fazei-me também, assim, sempre alegre e grata(o),\n" +
                        "obstante as dificuldades de cada dia.",
                "ora013"));


        // Id "15", code "ora014". The twelve lines alternate statements and questions, and the
        // last line ends with a full stop instead of "Amém.".
        addItem(new OracaoItem("15",
                "ora014",
                "Eis a Cruz de Cristo",
                "Eis a cruz de Cristo.\n" +
                        "Afastem-se as forças do mal.\n" +
                        "Venceu o Leão da tribo de Judá.\n" +
                        "Jesus Cristo, o Filho de Davi.\n" +
                        "Se Deus é por nós.\n" +
                        "Quem será contra nos?\n" +
                        "O Senhor é minha luz e minha salvação.\n" +
                        "A quem poderia eu temer?\n" +
                        "O Senhor é o baluarte de minha vida.\n" +
                        "Perante quem tremerei?\n" +
                        "Senhor, estendei Vossa mão poderosa.\n" +
                        "Em Vós confiamos firmemente.",
                "ora014"));

        // Id "16", code "ora015". The text spans roughly twenty lines and ends with "Amém.". Its
        // title differs from that of entry "17" only after the word "Glória", so code that matches
        // titles by prefix must compare whole strings.
        addItem(new OracaoItem("16",
                "ora015",
                "Glória a Deus nas Alturas",
                "Glória a Deus nas alturas\n" +
                        "e paz na terra aos homens por Ele amados.\n" +
                        "Senhor Deus, Rei dos céus, Deus Pai todo-poderoso!\n" +
                        "Nós Vos louvamos,\n" +
                        "nós Vos bendizemos,\n" +
                        "nós Vos adoramos,\n" +
                        "nós Vos glorificamos,\n" +
                        "nós Vos damos graças,\n" +
                        "por Vossa imensa glória,\n" +
                        "Senhor Jesus Cristo, Filho Unigênito!\n" +
                        "Senhor Deus, Cordeiro de Deus, Filho de Deus Pai.\n" +
                        "Vós que tirais o pecado do mundo, tende piedade de nós;\n" +
                        "Vós que tirais o pecado do mundo, acolhei a nossa súplica;\n" +
                        "Vós que estais à direita do Pai, tende piedade de nós.\n" +
                        "Só Vós sois o Santo;\n" +
                        "só Vós, o Senhor;\n" +
                        "só Vós, o Altíssimo, Jesus Cristo;\n" +
                        "com o Espírito Santo, na glória de Deus Pai.\n" +
                        "Amém.",
                "ora015"));

        // A three-line text. Its title begins with the same word as entries "16" and "18".
        addItem(new OracaoItem("17",
                "ora016",
                "Glória ao Pai",
                "Glória ao Pai, ao Filho e ao Espírito Santo.\n" +
                        "Como era no princípio, agora e sempre.\n" +
                        "Amém.",
                "ora016"));

        // The text is two lines that rhyme and has no closing "Amém.". The title starts with
        // "Glórias", in the plural, which keeps it distinct from the two "Glória" entries before
        // it.
        addItem(new OracaoItem("18",
                "ora017",
                "Glórias ao Santíssimo Sacramento",
                "Graças e louvores se deem a todo o momento,\n" +
                        "ao Santíssimo e Diviníssimo Sacramento.",
                "ora017"));

        // Id "19", code "ora018". The text has eleven long lines, ends with "para sempre." and has
        // no "Amém.".
        addItem(new OracaoItem("19",
                "ora018",
                "Magnificat",
                "Minha alma glorifica ao Senhor,\n" +
                        "meu espírito exulta de alegria em Deus, meu Salvador,\n" +
                        "porque olhou para sua pobre serva.\n" +
                        "Por isso, desde agora, me proclamarão bem-aventurada todas as gerações,\n" +
                        "porque realizou em mim maravilhas aquele que é poderoso e cujo nome é Santo.\n" +
                        "Sua misericórdia se estende, de geração em geração, sobre os que o temem.\n" +
                        "Manifestou o poder do seu braço, desconcertou os corações dos soberbos.\n" +
                        "Derrubou do trono os poderosos e exaltou os humildes.\n" +
                        "Saciou de bens os indigentes e despediu de mãos vazias os ricos.\n" +
                        "Acolheu a Israel, seu servo, lembrado da sua misericórdia,\n" +
                        "conforme prometera a nossos pais, em favor de Abraão e sua posteridade, para sempre.",
                "ora018"));

        // The title has a comma that the text's first line does not. The text names "Pai Nosso"
        // and "Ave Marias" only in words; those prayers live in entries "38" and "7", and nothing
        // here links to them.
        addItem(new OracaoItem("20",
                "ora034",
                "Maria, passa na frente",
                "Maria passa na frente e vai abrindo estradas\n" +
                        "e abrindo portas e portões, abrindo casas e corações.\n" +
                        "A Mãe indo na frente, os filhos estão\n" +
                        "protegidos e seguem seus passos.\n" +
                        "Ela leva todos os filhos sob sua proteção.\n" +
                        "Maria passa na frente e resolve aquilo\n" +
                        "que somos incapazes de resolver.\n" +
                        "Mãe, cuida de tudo que não está ao nosso alcance.\n" +
                        "Tu tens poderes para isso.\n" +
                        "Vai Mãe, vai acalmando, serenando e amansando os corações.\n" +
                        "Vai acabando com o ódio, rancores, mágoas e maldições.\n" +
                        "Vai terminando com as dificuldades, tristezas e tentações.\n" +
                        "Vai tirando teus filhos das perdições.\n" +
                        "Maria passa na frente e cuida de todos os detalhes,\n" +
                        "cuida, ajuda e protege a todos os teus filhos.\n" +
                        "Maria, Tu és a Mãe também porteira.\n" +
                        "Vai abrindo o coração das pessoas e as portas nos caminhos.\n" +
                        "Maria, eu te peço: passa na frente e vai conduzindo,\n" +
                        "levando, ajudando e curando os filhos que precisam de Ti.\n" +
                        "Ninguém pode dizer que foi decepcionado por Ti,\n" +
                        "depois de ter chamado ou invocado.\n" +
                        "Só tu, com o poder de teu filho,\n" +
                        "pode resolver as coisas difíceis e impossíveis.\n" +
                        "Nossa Senhora, faço esta oração pedindo a tua proteção,\n" +
                        "rezando um Pai Nosso e três Ave Marias.\n" +
                        "Amém.",
                "ora034"));

        // Ids "21" to "24" carry codes "ora039", "ora038", "ora037" and "ora036", which count
        // downwards. The text holds the inline instruction "(fazer o pedido)", left for the reader
        // and stored as plain text.
        addItem(new OracaoItem("21",
                "ora039",
                "Oração a Santa Edwiges",
                "Ó Santa Edwiges, vós que na terra fostes o amparo dos pobres,\n" +
                        "a ajuda dos desvalidos e o socorro dos endividados, e no Céu\n" +
                        "agora desfrutais do eterno prêmio da caridade que em vida praticastes,\n" +
                        "suplicante te peço que sejais a minha advogada, para que eu obtenha\n" +
                        "de Deus o auxílio de que urgentemente preciso: (fazer o pedido).\n" +
                        "Alcançai-me também a suprema graça da salvação eterna.\n" +
                        "Santa Edwiges, rogai por nós.\n" +
                        "Amém.",
                "ora039"));

        // The text keeps an upper-case phrase and the instruction "(dizer a graça que deseja)" as
        // literal content. Like the other instructions, it passes through unchanged.
        addItem(new OracaoItem("22",
                "ora038",
                "Oração a Santa Rita de Cássia",
                "Ó poderosa e gloriosa Santa Rita,\n" +
                        "eis a vossos pés um alma desamparada que,\n" +
                        "necessitando de auxílio,\n" +
                        "a vós recorre com a doce esperança\n" +
                        "de ser atendida por vós\n" +
                        "que tendes o incomparável título\n" +
                        "de SANTA DOS CASOS IMPOSSÍVEIS E DESESPERADOS.\n" +
                        "Ó cara Santa, interessai-vos pela minha causa,\n" +
                        "intercedei junto a Deus\n" +
                        "para que me conceda a graça\n" +
                        "de que tanto necessito (dizer a graça que deseja).\n" +
                        "Não permitais que tenha de me afastar\n" +
                        "dos vossos pés sem ser atendido.\n" +
                        "Se houver em mim algum obstáculo\n" +
                        "que me impeça de obter a graça que imploro,\n" +
                        "auxiliai-me para que o afaste.\n" +
                        "Envolvei o meu pedido\n" +
                        "em vosso preciosos méritos\n" +
                        "e apresentai-o a vosso celeste esposo, Jesus,\n" +
                        "em união com a vossa prece.\n" +
                        "Ó Santa Rita,\n" +
                        "eu ponho em vós toda a minha confiança;\n" +
                        "por vosso intermédio,\n" +
                        "espero tranquilamente a graça que vos peço.\n" +
                        "Santa Rita, advogada dos impossíveis,\n" +
                        "rogai por nós.",
                "ora038"));

        // The instruction here is written "(Fazer o pedido)" with a capital F, while entry "21"
        // uses lower case. Any code that searches texts for this marker must therefore ignore
        // case. The text ends with "Muito obrigado." rather than "Amém.".
        addItem(new OracaoItem("23",
                "ora037",
                "Oração a Santo Expedito",
                "Meu Santo Expedito das causas justas e urgentes\n" +
                        "interceda por mim junto ao Nosso Senhor Jesus Cristo,\n" +
                        "socorra-me nesta hora de aflição\n" +
                        "e desespero, meu Santo Expedito\n" +
                        "Vós que sois um Santo guerreiro,\n" +
                        "Vós que sois o Santo dos aflitos,\n" +
                        "Vós que sois o Santo dos desesperados,\n" +
                        "Vós que sois o Santo das causas urgentes, proteja-me.\n" +
                        "Ajuda-me, Dai-me força, coragem e serenidade.\n" +
                        "Atenda meu pedido (Fazer o pedido).\n" +
                        "Meu Santo Expedito!\n" +
                        "Ajuda-me a superar estas horas difíceis,\n" +
                        "proteja de todos que possam me prejudicar,\n" +
                        "proteja minha família, atenda ao meu pedido com urgência.\n" +
                        "Devolva-me a paz e a tranquilidade. Meu Santo Expedito!\n" +
                        "Serei grato pelo resto de minha vida\n" +
                        "e levarei seu nome a todos que têm fé.\n" +
                        "Muito obrigado.",
                "ora037"));

        // Id "24" with code "ora036" closes the descending code run that starts at id "21". Many
        // lines begin with a capital letter even mid-sentence, and that capitalization is stored
        // exactly as typed.
        addItem(new OracaoItem("24",
                "ora036",
                "Oração a São Judas Tadeu",
                "São Judas Tadeu,\n" +
                        "Glorioso Apóstolo,\n" +
                        "Fiel servo e amigo de Jesus!\n" +
                        "A Igreja vos honra e invoca por todo o mundo\n" +
                        "como Patrono dos casos desesperados\n" +
                        "e dos Negócios sem remédio.\n" +
                        "Rogai por mim que estou desolado.\n" +
                        "Eu vos imploro, fazei uso do privilégio\n" +
                        "Que tendes de trazer socorro imediato,\n" +
                        "Onde o socorro desapareceu quase que por completo.\n" +
                        "Assiste-me nesta grande necessidade,\n" +
                        "Para que eu possa receber as consolações e auxílio\n" +
                        "Do céu em todas as minhas precisões, tribulações e sofrimentos.\n" +
                        "São Judas Tadeu, lembrar-me-ei sempre deste grande favor\n" +
                        "E nunca deixar de vos louvar e honrar com meu especial\n" +
                        "E poderoso patrono\n" +
                        "E fazer tudo que estiver ao meu alcance\n" +
                        "Para espalhar a Vossa devoção por toda parte.\n" +
                        "São Judas Tadeu rogai por nós.",
                "ora036"));

        // Id "25" with code "ora019" returns to a low code number after the run of higher codes
        // just before it. The text has twelve lines and ends with "Amém.".
        addItem(new OracaoItem("25",
                "ora019",
                "Oração a São Miguel",
                "São Miguel Arcanjo,\n" +
                        "defendei-nos no combate,\n" +
                        "sede o nosso refúgio\n" +
                        "contra as maldades e ciladas do demônio.\n" +
                        "Ordene-lhe Deus,\n" +
                        "instantemente o pedimos;\n" +
                        "e vós, Príncipe da milícia celeste,\n" +
                        "pela virtude divina,\n" +
                        "precipitai ao inferno satanás\n" +
                        "e todos os espíritos malignos,\n" +
                        "que andam pelo mundo para perder as almas.\n" +
                        "Amém.",
                "ora019"));

        // Id "26", code "ora040". The line breaks fall mid-phrase, so a display must not reflow
        // the text by sentence. The text ends with both a final invocation and "Amém.".
        addItem(new OracaoItem("26",
                "ora040",
                "Oração a São Pedro",
                "Glorioso São Pedro, creio que vós\n" +
                        "sois o fundamento da Igreja,\n" +
                        "o pastor universal de todos os fiéis,\n" +
                        "o depositário das chaves do céu,\n" +
                        "o verdadeiro vigário de Jesus Cristo.\n" +
                        "São Pedro, vós que fostes um verdadeiro\n" +
                        "amigo de Jesus, convivendo com Ele e seguindo\n" +
                        "o seu chamado, olhai por todos os vocacionados\n" +
                        "e por suas necessidades.\n" +
                        "Concedei também, não só a mim mas a todos os devotos,\n" +
                        "a graça de amar a Jesus como vós o amastes e dedicar-me\n" +
                        "a evangelização com todas as minhas forças.\n" +
                        "Peço-vos ainda, a graça de que tanto necessito.\n" +
                        "Que a minha vida seja um verdadeiro testemunho para os\n" +
                        "outros evangelizadores da Palavra e que eu possa morrer\n" +
                        "como um dedicado filho da Santa Igreja.\n" +
                        "São Pedro, apóstolo de Jesus Cristo, rogai por nós!\n" +
                        "Amém.",
                "ora040"));

        // The text contains a separate line "Oremos:" that divides the invocation from the closing
        // prayer. It is still one string with no structure beyond its "\n" breaks.
        addItem(new OracaoItem("27",
                "ora020",
                "Oração ao Divino Espírito Santo",
                "Vinde, Espírito Santo!\n" +
                        "Enchei os corações dos Vossos fiéis e acendei neles o fogo do Vosso amor.\n" +
                        "Enviai o Vosso Espírito, e tudo será criado, e renovareis a face da Terra.\n" +
                        "Oremos:\n" +
                        "Deus, que instruístes os corações dos Vossos fiéis com a luz do Espírito Santo,\n" +
                        "fazei que apreciemos retamente todas as coisas,\n" +
                        "segundo o mesmo Espírito e gozemos sempre da Sua consolação.\n" +
                        "Por Cristo, Senhor Nosso.\n" +
                        "Amém.",
                "ora020"));

        // Id "28", code "ora021". The text has seventeen lines and ends with "Amém!", using an
        // exclamation mark instead of a full stop.
        addItem(new OracaoItem("28",
                "ora021",
                "Oração da Serenidade",
                "Senhor, dai-me a Serenidade para aceitar as coisas\n" +
                        "que eu não posso mudar.\n" +
                        "Coragem para mudar todas aquelas que são possíveis.\n" +
                        "Sabedoria para que eu saiba a diferença entre elas.\n" +
                        "Que eu saiba viver cada dia como se fosse o último,\n" +
                        "aproveitando um momento de cada vez.\n" +
                        "Que as dificuldades sejam vistas\n" +
                        "como caminhos a superação.\n" +
                        "Que eu saiba, a exemplo de seu filho Jesus,\n" +
                        "questionar este mundo pecador,\n" +
                        "e contribuir para que tudo nele\n" +
                        "seja feito conforme a Vossa vontade.\n" +
                        "Que eu reconheça as minhas limitações\n" +
                        "e aceite as Vossas abundantes graças\n" +
                        "para poder viver feliz nesta vida e, no futuro,\n" +
                        "merecer a vida pleno junto a Vós, Senhor.\n" +
                        "Amém!",
                "ora021"));

        // The longest text in the list. It repeats "(repetir o nome)" several times and includes
        // "(sinal da cruz)" markers and gendered "(a)" forms, all stored literally. The single
        // quotes around a quoted phrase need no escaping inside a Java double-quoted literal.
        addItem(new OracaoItem("29",
                "ora033",
                "Oração de Cura e Libertação",
                "Senhor, Pai Eterno, em Nome do teu Filho,\n" +
                        "Nosso Senhor Jesus Cristo (sinal da cruz), derrubo,\n" +
                        "com o poder do Espírito Santo,\n" +
                        "todas as fortalezas da mentira,\n" +
                        "engano, escravidão espiritual, presunção\n" +
                        "e orgulho na vida de (falar o nome da pessoa).\n" +
                        "Senhor Pai Amoroso, usando a autoridade\n" +
                        "que nos foi concedida pelo Senhor Ressuscitado,\n" +
                        "vencedor de todo mal e da morte eterna, derrubo as\n" +
                        "barreiras que se levantam em (repetir o nome)\n" +
                        "contra Teu conhecimento e adoração.\n" +
                        "Senhor Pai Justo e Santo, em Nome de\n" +
                        "Cristo Ressuscitado, único Senhor do universo,\n" +
                        "eu agora expulso de (repetir o nome) todas as trevas\n" +
                        "e influências malignas em todas as áreas do seu ser,\n" +
                        "assim como todo e qualquer domínio que Teu inimigo,\n" +
                        "Senhor, possa ter sobre ele (a).\n" +
                        "Neste instante, pelo Sangue do Senhor Jesus, que\n" +
                        "está na Sua glória intercedendo por nós,\n" +
                        "libertamos (repetir o nome) para que ele (a) viva\n" +
                        "reconciliado Contigo, se converta, confesse seus\n" +
                        "pecados e seja, doravante, Teu (Tua) filho (a) obediente.\n" +
                        "E agradecemos-Te por isto, Senhor.\n" +
                        "Pela autoridade do Nome onipotente do Senhor Jesus\n" +
                        "(sinal da cruz), eu quebro todo poder de satanás\n" +
                        "sobre a vida de (repetir o nome), e reclamo sua salvação,\n" +
                        "cura e libertação de todo malefício, macumba,\n" +
                        "controle mental, insegurança, medo,\n" +
                        "para que 'A Sua Alegria Seja Perfeita' (João 16, 24)\n" +
                        "e o Sangue precioso do Senhor Jesus produza em\n" +
                        "(repetir o nome) os frutos do Espírito Santo.\n" +
                        "Santa Maria, Mãe de Deus, rogai pela conversão, salvação\n" +
                        "e libertação do (a) teu (tua) filho (a) (repetir o nome).",
                "ora033"));

        // Id "30", code "ora022". The text has four exclamatory lines and no "Amém.".
        addItem(new OracaoItem("30",
                "ora022",
                "Oração de Jabes",
                "Que o Senhor me abençoe!\n" +
                        "Que o Senhor alargue as minhas fronteiras!\n" +
                        "Que seja comigo a Sua mão!\n" +
                        "Que eu seja preservado de todo o mal, de modo que não me sobrevenham aflições!",
                "ora022"));

        // Id "31", code "ora023". The text has ten lines, one of which breaks a sentence after "a
        // fim de que".
        addItem(new OracaoItem("31",
                "ora023",
                "Oração de Renúncia",
                "Em teu nome, Senhor Jesus, eu renuncio a todo pecado.\n" +
                        "Renuncio a satanás, as suas seduções, suas mentiras e promessas.\n" +
                        "Renuncio a qualquer ídolo e a toda idolatria.\n" +
                        "Renuncio a minha intransigência em perdoar,\n" +
                        "renego o ódio, o egoísmo e a arrogância.\n" +
                        "Renuncio a tudo o que me fez esquecer a vontade de Deus Pai.\n" +
                        "Afasto de mim a preguiça e o bloqueio psíquico, a fim de que\n" +
                        "Tu possas entrar em meu ser.\n" +
                        "Ó Maria, Mãe querida, ajuda-me a esmagar a cabeça de satanás.\n" +
                        "Amém.",
                "ora023"));

        // Id "32", code "ora024". The text is four lines and has no closing "Amém.".
        addItem(new OracaoItem("32",
                "ora024",
                "Oração de São Bento",
                "A Cruz Sagrada seja a minha luz.\n" +
                        "Não seja o dragão o meu guia.\n" +
                        "Retira-te Satanás! Nunca me aconselhes coisas vãs.\n" +
                        "É mal que tu me ofereces, bebe tu mesmo o teu veneno!",
                "ora024"));

        // Id "33", code "ora025". Most of the 17 lines start with the same "Onde houver" pattern,
        // and the text ends with "Amém.".
        addItem(new OracaoItem("33",
                "ora025",
                "Oração de São Francisco",
                "Senhor, fazei-me instrumento de vossa paz.\n" +
                        "Onde houver ódio, que eu leve o amor;\n" +
                        "Onde houver ofensa, que eu leve o perdão;\n" +
                        "Onde houver discórdia, que eu leve a união;\n" +
                        "Onde houver dúvida, que eu leve a fé;\n" +
                        "Onde houver erro, que eu leve a verdade;\n" +
                        "Onde houver desespero, que eu leve a esperança;\n" +
                        "Onde houver tristeza, que eu leve a alegria;\n" +
                        "Onde houver trevas, que eu leve a luz.\n" +
                        "Ó Mestre, fazei que eu procure mais\n" +
                        "Consolar, que ser consolado;\n" +
                        "Compreender, que ser compreendido;\n" +
                        "Amar, que ser amado.\n" +
                        "Pois, é dando que se recebe.\n" +
                        "É perdoando que se é perdoado,\n" +
                        "e é morrendo que se vive para a vida eterna.\n" +
                        "Amém.",
                "ora025"));

        // Id "34" holds "ora042", the highest code number in the list. The text's last line is
        // "Assim seja" with no closing punctuation.
        addItem(new OracaoItem("34",
                "ora042",
                "Oração de São José",
                "Glorioso São José, que fostes exaltado pelo Eterno Pai,\n" +
                        "obedecido pelo Verbo Encarnado, fevorecido pelo Espírito Santo\n" +
                        "e amado pela Virgem Maria: louvo e bendigo\n" +
                        "a Santíssima Trindade pelos privilégios e méritos com que vos enriqueceu.\n" +
                        "Sois poderosíssimo e jamais se ouviu dizer que alguém tenha recorrido\n" +
                        "a vós e fosse por vós desamparado.\n" +
                        "Sois o consolador dos aflitos, o amparo dos míseros\n" +
                        "e o advogado dos pecadores.\n" +
                        "Acolhei, pois, com bondade paternal a quem vos invoca com confiança\n" +
                        "e alcançai-me as graças que vos peço nesta Novena.\n" +
                        "Eu vos escolho por meu especial protetor.\n" +
                        "Sêde, depois de Jesus e Maria, minha consolação nesta terra,\n" +
                        "meu refúgio nas desgraças, meu guia nas incertezas, meu conforto nas tribulações;\n" +
                        "meu pai, eu vos suplico em todas as necessidades.\n" +
                        "Obtende-me, finalmente, como coroa dos vossos favores,\n" +
                        "uma boa e santa morte na graça de Nosso Senhor.\n" +
                        "Assim seja",
                "ora042"));

        // Id "35", code "ora026". This two-line text is among the shortest entries.
        addItem(new OracaoItem("35",
                "ora026",
                "Oração do Anjo de Portugal",
                "Meu Deus, eu creio, adoro, espero e vos amo.\n" +
                        "Peço-vos perdão por aqueles que não creem, não adoram, não esperam e não vos amam.",
                "ora026"));

        // One string holds two sections under the upper-case headings "ANTES" and "DEPOIS". They
        // are separated by "\n\n", so splitting on "\n" yields an empty string between them, which
        // a display shows as a blank line.
        addItem(new OracaoItem("36",
                "ora027",
                "Orações para antes e depois das refeições",
                "ANTES\n" +
                        "Abençoai-nos, Senhor, e a este alimento,\n" +
                        "que por Vossa bondade vamos tomar.\n" +
                        "Por Jesus Cristo, Nosso Senhor.\n" +
                        "Amém.\n\n" +
                        "DEPOIS\n" +
                        "Nós Vos agradecemos, Ó Deus Onipotente,\n" +
                        "O alimento que nos destes,\n" +
                        "dádiva de Vossa bondade,\n" +
                        "bem como os outros benefícios\n" +
                        "que nos haveis dispensado,\n" +
                        "Vós que viveis e reinais\n" +
                        "pelos séculos dos séculos.\n" +
                        "Amém.",
                "ora027"));

        // The title "Oração dos Arcanjos" comes after "Orações para..." in this order. The list
        // follows the sequence of these calls, not a sort applied by code, so a caller wanting
        // alphabetical order must sort ITEMS itself.
        addItem(new OracaoItem("37",
                "ora028",
                "Oração dos Arcanjos",
                "São Gabriel com Maria,\n" +
                        "São Rafael com Tobias,\n" +
                        "São Miguel com todas as hierarquias,\n" +
                        "abri para nós esta via.",
                "ora028"));

        // Id "38", code "ora029". The text has ten lines and ends with "mas livrai-nos do mal."
        // rather than an "Amém." line.
        addItem(new OracaoItem("38",
                "ora029",
                "Pai Nosso",
                "Pai Nosso, que estais no Céu,\n" +
                        "Santificado seja o Vosso Nome;\n" +
                        "venha a nós o Vosso Reino,\n" +
                        "seja feita a Vossa vontade,\n" +
                        "assim na Terra como no céu.\n" +
                        "O pão nosso de cada dia nos dai hoje,\n" +
                        "perdoai as nossas ofensas,\n" +
                        "assim como nós perdoamos a quem nos tem ofendido.\n" +
                        "E não nos deixeis cair em tentação,\n" +
                        "mas livrai-nos do mal.",
                "ora029"));

        // Id "39", code "ora030". The text has three lines and ends with "Cristo Jesus.".
        addItem(new OracaoItem("39",
                "ora030",
                "Para Afugentar as Forças do Mal",
                "Eis a Cruz de Cristo, fugi potências infernais!\n" +
                        "Venceu o Leão de Judá, venceu a raiz de Davi!\n" +
                        "Aleluia, venceu Cristo Jesus.",
                "ora030"));

        // Id "40", code "ora031". The line before "Amém." has no closing punctuation, and it is
        // stored exactly as typed.
        addItem(new OracaoItem("40",
                "ora031",
                "Salve Rainha",
                "Salve Rainha, Mãe de Misericórdia.\n" +
                        "Vida, doçura, esperança nossa, salve!\n" +
                        "A Vós bradamos, os degredados filhos de Eva.\n" +
                        "A Vós suspiramos, gemendo e chorando neste vale de lágrimas.\n" +
                        "Eia, pois, advogada nossa.\n" +
                        "Esses Vossos olhos misericordiosos a nós volvei.\n" +
                        "E depois desse desterro, mostrai-nos Jesus,\n" +
                        "bendito fruto do Vosso ventre.\n" +
                        "Ó clemente,\n" +
                        "ó piedosa,\n" +
                        "ó doce sempre Virgem Maria.\n" +
                        "Rogai por nós Santa Mãe de Deus.\n" +
                        "Para que sejamos dignos das promessas de Cristo\n" +
                        "Amém.",
                "ora031"));

        // Last entry, id "41". After this call ITEMS.size() is 42, the highest valid index is 41,
        // and ITEM_MAP has 42 keys, because every id in the block is distinct.
        addItem(new OracaoItem("41",
                "ora032",
                "Sinal da Cruz",
                "Pelo sinal da Santa Cruz,\n" +
                        "livrai-nos Deus, nosso Senhor,\n" +
                        "dos nossos inimigos.\n" +
                        "Em nome do Pai,\n" +
                        "do Filho\n" +
                        "e do Espírito Santo.\n" +
                        "Amém.",
                "ora032"));

    }

    /**
     * This method is private, so the two collections are filled only through calls in this class.
     * Other code can still change them directly because they are public. The method performs no
     * checks. A null item is still added to the list, and then reading item.id throws a
     * NullPointerException, which during the static block aborts class initialization with an
     * ExceptionInInitializerError.
     */
    private static void addItem(OracaoItem item) {
        // The list is updated before the map, so a failure in the next line leaves ITEMS one entry
        // ahead of ITEM_MAP.
        ITEMS.add(item);
        // This step uses HashMap.put, which replaces any earlier item with the same id. The list
        // is not touched, so it would keep the duplicate.
        ITEM_MAP.put(item.id, item);
    }

    /**
     * Representa uma Oração
     */
    public static class OracaoItem {
        /**
         * Holds the decimal position of the item in ITEMS, as a string, and is also its key in
         * ITEM_MAP. For example, "5" is at index 5.
         */
        public String id;
        /**
         * Holds "ora" plus three digits. Every code in the list is distinct, but codes are not in
         * id order, for example id "10" holds "ora035".
         */
        public String OracaoCodigo;
        /**
         * Holds the label returned by toString.
         */
        public String OracaoTitulo;
        /**
         * Holds the prayer lines joined with "\n", with no trailing newline in any entry. One
         * entry uses "\n\n" to separate two sections.
         */
        public String OracaoTexto;
        /**
         * Holds the same string as OracaoCodigo in every entry here, for example "ora008" for id
         * "7", with no folder or file extension.
         */
        public String OracaoPathImagem;

        /**
         * Stores the five arguments as given, without validation, so null or empty values are
         * accepted. All parameters are String and positional, so the compiler cannot catch a
         * swapped order; passing the text in the title position would put the whole prayer into
         * the label returned by toString.
         */
        public OracaoItem(String id, String OracaoCodigo, String OracaoTitulo, String OracaoTexto, String OracaoPathImagem) {
            this.id = id;
            this.OracaoCodigo = OracaoCodigo;
            this.OracaoTitulo = OracaoTitulo;
            this.OracaoTexto = OracaoTexto;
            this.OracaoPathImagem = OracaoPathImagem;
        }

        /**
         * Returns only the title, so any code that renders an item through its string form shows a
         * label such as "Credo" rather than the id or text. A null title yields null here.
         */
        @Override
        public String toString() {
            return OracaoTitulo;
        }
    }
}
